package sets;

import java.util.AbstractSet;

/** Base of the set views. */
public abstract class BaseSet extends AbstractSet {}
