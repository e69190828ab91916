package components;

import java.util.List;
import java.util.function.Function;

/**
 * A component of a registrar: the interface it provides, its type (1 for a member of a set of
 * such components), the dependencies it declares and the factory that makes its instance from a
 * lookup of those dependencies.
 */
public final class ComponentSpec {
    public final Class providedInterface;
    public final int type;
    public final List<Dependency> dependencies;
    public final Function<Function<Class, Object>, Object> factory;

    ComponentSpec(ComponentBuilder builder) {
        this.providedInterface = builder.providedInterface;
        this.type = builder.type;
        this.dependencies = builder.dependencies;
        this.factory = builder.factory;
    }

    public static ComponentBuilder builder(Class providedInterface) {
        return new ComponentBuilder(providedInterface);
    }

    /** Makes the instance; lookup returns the instance of each declared dependency. */
    public Object create(Function<Class, Object> lookup) {
        return factory.apply(lookup);
    }
}
