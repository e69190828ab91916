// Stand-in for the text adapters of androidx.databinding:databinding-adapters (no registry here serves it):
// reads a TextView's text for two-way bindings and sets it only when it changed.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public class TextViewBindingAdapter {
    // The watcher each view was given, so that binding again replaces it instead of adding another.
    // A watcher holds its listener (and so the binding and the view) only weakly; the binding keeps
    // the listener.
    private static final Map<TextView, TextWatcher> WATCHERS = new WeakHashMap<>();

    private TextViewBindingAdapter() {
    }

    public static String getTextString(TextView view) {
        CharSequence text = view.getText();
        return text == null ? null : text.toString();
    }

    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && (old == null || old.length() == 0))) {
            return;
        }
        // Plain text equal to the shown text is not set again, so the cursor and a running
        // text watcher are left alone.
        if (text != null && old != null && !(text instanceof Spanned) && text.toString().contentEquals(old)) {
            return;
        }
        view.setText(text);
    }

    /** Calls the listener after each change of the view's text (the two-way binding's "textAttrChanged"). */
    public static void setTextWatcher(TextView view, InverseBindingListener textAttrChanged) {
        TextWatcher previous = WATCHERS.remove(view);
        if (previous != null) {
            view.removeTextChangedListener(previous);
        }
        if (textAttrChanged == null) {
            return;
        }
        final WeakReference<InverseBindingListener> listener = new WeakReference<>(textAttrChanged);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                InverseBindingListener current = listener.get();
                if (current != null) {
                    current.onChange();
                }
            }
        };
        WATCHERS.put(view, watcher);
        view.addTextChangedListener(watcher);
    }
}
