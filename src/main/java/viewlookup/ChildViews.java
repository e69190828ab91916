package viewlookup;

import util.ViewBindings;

/** util.ViewBindings under the name some view bindings use. */
public final class ChildViews extends ViewBindings {
    private ChildViews() {
    }
}
