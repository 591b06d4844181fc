/*
 * Stands in for AppUpdate (com.azhon.appupdate), which no registry here serves: only the members this
 * app calls. download() fetches the APK with OkHttp into the app's cache folder off the main thread;
 * it shows no notification and installs nothing.
 */
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.util.Log;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadManager {
    private final File dir;
    private final String url, name;

    private DownloadManager(Builder b) {
        File cache = b.activity.getExternalCacheDir();
        dir = cache != null ? cache : b.activity.getCacheDir();
        url = b.url;
        name = b.name;
    }

    /** Downloads into a temporary file and renames it to apkName once complete. */
    public void download() {
        new Thread(() -> {
            File tmp = new File(dir, name + ".tmp");
            try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (!r.isSuccessful()) throw new java.io.IOException("HTTP " + r.code());
                try (InputStream in = r.body().byteStream()) {
                    Files.copy(in, tmp.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                Files.move(tmp.toPath(), new File(dir, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (Exception e) {
                tmp.delete();
                Log.w("AppUpdate", "download failed: " + url, e);
            }
        }, "AppUpdate").start();
    }

    public static class Builder {
        private final Activity activity;
        private String url, name = "appupdate.apk";

        public Builder(Activity activity) { this.activity = activity; }

        public Builder apkUrl(String url) { this.url = url; return this; }

        public Builder apkName(String name) { this.name = name; return this; }

        /** The notification icon; no notification is shown here. */
        public Builder smallIcon(int icon) { return this; }

        /** Toast "newest already" when apkVersionCode is not newer; this app sets none, so it downloads. */
        public Builder showNewerToast(boolean show) { return this; }

        /** Shown in the real library's dialog and notification, which are not drawn here. */
        public Builder apkVersionName(String name) { return this; }

        public Builder apkDescription(String description) { return this; }

        public DownloadManager build() { return new DownloadManager(this); }
    }
}
