package components;

/** A component's need for another: type 1 required, 0 optional; injection 0 direct. */
public final class Dependency {
    public final int type;
    public final int injection;
    public final Class anInterface;

    public Dependency(int type, int injection, Class anInterface) {
        this.type = type;
        this.injection = injection;
        this.anInterface = anInterface;
    }
}
