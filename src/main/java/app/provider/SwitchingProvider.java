package app.provider;

/** Binding 1: the switching provider that was handed over, holding its graph and id. */
public final class SwitchingProvider {
    public final DependencyProvider provider;

    public SwitchingProvider(DependencyProvider provider) {
        this.provider = provider;
    }
}
