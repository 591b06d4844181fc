package databinding;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * Shared base of the hand-written bindings for layouts without variables or expressions: the root
 * is tagged as bound and the views are looked up by id in each subclass.
 */
public abstract class BaseBinding extends ViewDataBinding {

    protected BaseBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    /** Shows text on v unless v shows it already, so that typing is not disturbed. */
    protected static void show(TextView v, CharSequence text) {
        if (!TextUtils.equals(text == null ? "" : text, v.getText())) v.setText(text);
    }

    /** Runs r whenever o reports a change. */
    protected static void onChange(Observable o, Runnable r) {
        o.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                r.run();
            }
        });
    }

    /** Hands v's text to write after every edit. */
    protected static void onEdit(TextView v, Consumer<String> write) {
        v.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                write.accept(s.toString());
            }
        });
    }

    /** Two-way text between v and field (what @={field} does). */
    protected static void bind(TextView v, ObservableField<String> field) {
        show(v, field.get());
        onChange(field, () -> show(v, field.get()));
        onEdit(v, field::set);
    }
}
