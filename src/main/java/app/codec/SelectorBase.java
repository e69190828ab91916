package app.codec;

/** Iterator over the slots of an ItemSource; a subclass picks what each slot yields. */
public abstract class SelectorBase extends MapIterator {

    public SelectorBase(ItemSource source) {
        super(source);
    }

    @Override
    public final Object keyAt(int index) {
        return ((ItemSource) map).keys[index];
    }
}
