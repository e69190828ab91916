package libinfo;

/** The name and version of a library, as a component reports it. */
public final class LibraryEntry {
    public final String name;
    public final String version;

    public LibraryEntry(String name, String version) {
        if (name == null) {
            throw new NullPointerException("Null libraryName");
        }
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.name = name;
        this.version = version;
    }
}
