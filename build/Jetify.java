/*
 * Renames support-library classes to their AndroidX names inside every .class file under the
 * folder given as the first argument, and writes each file back in place. main walks the folder
 * tree and passes each file's bytes to rewrite. rewrite parses only the constant pool, edits its
 * Utf8 strings by MAP and copies the rest unchanged.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

/**
 * Moves the support-library names in the class files under a folder to their AndroidX names, as
 * Android's Jetifier does for libraries built on the support library (SmartRefreshLayout here).
 * Usage: java build/Jetify.java <classes folder>
 */
public class Jetify {
    /**
     * The rules run in order on each string, so a single class must come before the prefix that
     * covers it: ViewPager is listed before android/support/v4/view/, otherwise it would become
     * androidx/core/view/ViewPager.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v7/widget/", "androidx/recyclerview/widget/"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/design/widget/", "com/google/android/material/appbar/"}};

    public static void main(String[] args) throws IOException {
        try (Stream<Path> s = Files.walk(Paths.get(args[0]))) {
            for (Path p : (Iterable<Path>) s.filter(f -> f.toString().endsWith(".class"))::iterator) Files.write(p, rewrite(Files.readAllBytes(p)));
        }
    }

    /** Rewrites the class file's constant-pool strings; everything after the pool is copied. */
    static byte[] rewrite(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // These eight bytes are the four-byte magic followed by the minor and major version.
        out.writeLong(in.readLong()); // magic and version
        int n = in.readUnsignedShort();
        out.writeShort(n);
        for (int i = 1; i < n; i++) {
            int tag = in.readUnsignedByte(), len;
            out.writeByte(tag);
            if (tag == 1) {
                String s = in.readUTF();
                for (String[] m : MAP) s = s.replace(m[0], m[1]);
                out.writeUTF(s);
                continue;
            }
            // Long and double entries fill two pool slots, so the index skips one. Each other size
            // is that tag's fixed payload after the tag byte.
            if (tag == 5 || tag == 6) { len = 8; i++; }
            else if (tag == 15) len = 3;
            else if (tag == 7 || tag == 8 || tag == 16 || tag == 19 || tag == 20) len = 2;
            else len = 4;
            out.write(in.readNBytes(len));
        }
        // The entry count and order stay the same, so the pool indices used by the fields, methods
        // and attributes after the pool remain valid.
        out.write(in.readAllBytes());
        return bytes.toByteArray();
    }
}
