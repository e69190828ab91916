package mappings;

import kotlin.reflect.KVariance;

/** Maps a KVariance ordinal to its branch: 1 invariant, 2 in, 3 out. */
public abstract class VarianceSwitch {
    public static final int[] ORDINAL_CASES = new int[KVariance.values().length];

    static {
        ORDINAL_CASES[KVariance.INVARIANT.ordinal()] = 1;
        ORDINAL_CASES[KVariance.IN.ordinal()] = 2;
        ORDINAL_CASES[KVariance.OUT.ordinal()] = 3;
    }
}
