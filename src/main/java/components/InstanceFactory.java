package components;

import java.util.function.Function;

/** A component factory that always gives the same instance; kind names the caller's use. */
public final class InstanceFactory implements Function<Function<Class, Object>, Object> {
    public final int kind;
    public final Object instance;

    public InstanceFactory(int kind, Object instance) {
        this.kind = kind;
        this.instance = instance;
    }

    @Override
    public Object apply(Function<Class, Object> lookup) {
        return instance;
    }
}
