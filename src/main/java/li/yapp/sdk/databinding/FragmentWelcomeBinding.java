/*
 * Binds the fragment_welcome layout to a LinearLayout root and its single WebView. inflate creates
 * the tree and delegates to bind, which throws if the WebView cannot be found.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;
import util.ViewBindings;

public final class FragmentWelcomeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final WebView webView;

    public FragmentWelcomeBinding(LinearLayout linearLayout, WebView webView) {
        this.rootView = linearLayout;
        this.webView = webView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentWelcomeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentWelcomeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflation never attaches the view; only a true z adds it to viewGroup afterwards, and
        // that requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_welcome, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentWelcomeBinding bind(View view) {
        int i = R.id.webView;
        // When this lookup returns null, the exception below names R.id.webView through
        // getResourceName.
        WebView webView = (WebView) ViewBindings.findChildViewById(i, view);
        if (webView != null) {
            // The given view becomes the root and must be a LinearLayout, or the cast throws
            // ClassCastException.
            return new FragmentWelcomeBinding((LinearLayout) view, webView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
