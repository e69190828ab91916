package util;

import android.view.View;

/**
 * The child-view lookup of the view bindings, with the id first as they call it: finds the view
 * with that id among the root's descendants (androidx's ViewBindings). views.ViewFinder,
 * views.ViewLookup, viewlookup.ChildViews and util.ViewFinder are this class under the
 * other names the bindings use.
 */
public class ViewBindings {
    protected ViewBindings() {
    }

    public static <T extends View> T findChildViewById(int id, View rootView) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }
}
