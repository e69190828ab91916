/*
 * Collects a component's interface, dependencies, type and factory, then hands itself to
 * ComponentSpec once a factory is set.
 */
package components;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class ComponentBuilder {
    final Class providedInterface;
    final List<Dependency> dependencies = new ArrayList<>();
    public int type;
    public Function<Function<Class, Object>, Object> factory;

    ComponentBuilder(Class providedInterface) {
        this.providedInterface = providedInterface;
    }

    /** A component cannot depend on what it provides. */
    public ComponentBuilder add(Dependency dependency) {
        // Classes are compared by identity, so a dependency on the very Class provided is refused
        // before it is stored.
        if (dependency.anInterface == providedInterface) {
            throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
        }
        dependencies.add(dependency);
        return this;
    }

    public ComponentSpec build() {
        // type may stay 0, but without a factory there is nothing to create.
        if (factory == null) {
            throw new IllegalStateException("Missing required property: factory.");
        }
        return new ComponentSpec(this);
    }
}
