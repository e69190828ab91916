package util;

/** util.ViewBindings under the name some view bindings use. */
public final class ViewFinder extends ViewBindings {
    private ViewFinder() {
    }
}
