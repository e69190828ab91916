package lazy;

import java.util.function.Supplier;

/**
 * Creates its value on the first get() and returns the same one afterwards.
 */
public final class EncoderProvider {
    private Supplier supplier;
    private Object value;

    public EncoderProvider(Supplier supplier) {
        this.supplier = supplier;
    }

    public synchronized Object get() {
        if (supplier != null) {
            value = supplier.get();
            supplier = null;
        }
        return value;
    }
}
