package views;

import util.ViewBindings;

/** util.ViewBindings under the name some view bindings use. */
public final class ViewLookup extends ViewBindings {
    private ViewLookup() {
    }
}
