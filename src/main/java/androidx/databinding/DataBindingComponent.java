package androidx.databinding;

/** Passed to bindings that use binding adapters; this app's layouts use none. */
public interface DataBindingComponent {
}
