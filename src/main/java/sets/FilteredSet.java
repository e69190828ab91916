package sets;

import app.codec.CommonUtils;
import com.google.common.base.Predicate;
import java.util.Set;

/** A filtered view of a set, with the equality of a Set. */
public class FilteredSet extends FilteredCollection implements Set {

    public FilteredSet(Set unfiltered, Predicate condition) {
        super(unfiltered, condition);
    }

    @Override
    public boolean equals(Object object) {
        return CommonUtils.setEquals(this, object);
    }

    @Override
    public int hashCode() {
        return CommonUtils.setHashCode(this);
    }
}
