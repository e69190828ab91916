package libinfo;

import android.content.Context;
import java.util.function.Function;

/** Makes a LibraryEntry whose version the extractor reads from the Context dependency. */
public final class EntryFactory implements Function<Function<Class, Object>, Object> {
    public final String name;
    public final EntryExtractor extractor;

    public EntryFactory(String name, EntryExtractor extractor) {
        this.name = name;
        this.extractor = extractor;
    }

    @Override
    public Object apply(Function<Class, Object> lookup) {
        return new LibraryEntry(name, extractor.extract((Context) lookup.apply(Context.class)));
    }
}
