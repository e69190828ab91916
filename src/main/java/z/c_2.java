package z;

import android.view.View;

import util.ViewBindings;

/** util.ViewBindings under the name and method some view bindings use. */
public final class c_2 extends ViewBindings {
    private c_2() {
    }

    public static <T extends View> T l(int id, View rootView) {
        return findChildViewById(id, rootView);
    }
}
