package conditions;

import com.google.common.base.Predicate;
import java.util.List;

/** True for an element that every one of its conditions accepts, tried in order. */
public final class AndCondition implements Predicate {
    public final List<Predicate> components;

    public AndCondition(List components) {
        this.components = components;
    }

    @Override
    public boolean apply(Object input) {
        for (Predicate component : components) {
            if (!component.apply(input)) {
                return false;
            }
        }
        return true;
    }
}
