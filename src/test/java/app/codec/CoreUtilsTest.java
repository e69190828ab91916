/*
 * Plain JUnit tests for CoreUtils: lenient message formatting, state checks, map equality and
 * hashing, components that supply a library version, and creating a coroutine that waits to be
 * resumed.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import components.ComponentSpec;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import libinfo.LibraryEntry;
import org.junit.Test;

public class CoreUtilsTest {

  @Test
  public void lenientFormatFillsPlaceholdersAndListsWhatIsLeft() {
    // Each %s takes the next argument. Arguments left over are appended in brackets after a space,
    // and placeholders left over stay as written.
    assertEquals("a 1 b [2]", CoreUtils.formatLenient("a %s b", 1, 2));
    assertEquals("1 %s", CoreUtils.formatLenient("%s %s", 1));
    assertEquals("x null y", CoreUtils.formatLenient("x %s y", (Object) null));
    Object broken = new Object() {
      @Override
      public String toString() {
        throw new IllegalStateException();
      }
    };
    String text = CoreUtils.formatLenient("v=%s", broken);
    // A throwing toString is replaced by a marker naming the exception; the part before threw is
    // not checked.
    assertTrue(text, text.startsWith("v=<") && text.endsWith(" threw java.lang.IllegalStateException>"));
  }

  @Test
  public void checksAndMapEquality() {
    // A true condition throws nothing, whatever the template and argument.
    CoreUtils.checkState(true, "%d", "not a number");
    IllegalStateException e =
        assertThrows(IllegalStateException.class, () -> CoreUtils.checkState(false, "bad %s", "state"));
    assertEquals("bad state", e.getMessage());
    Map<String, Integer> map = new HashMap<>(Map.of("a", 1));
    assertTrue(CoreUtils.mapEquals(map, new TreeMap<>(map)));
    assertFalse(CoreUtils.mapEquals(map, Map.of("a", 2)));
    assertFalse(CoreUtils.mapEquals(map, null));
    assertEquals(0, CoreUtils.hashObject(null));
    // A null object hashes to 0, and a non-null one such as k gives its hashCode passed through
    // hashInt.
    assertEquals(CoreUtils.hashInt("k".hashCode()), CoreUtils.hashObject("k"));
  }

  @Test
  public void libraryComponentsGiveTheirEntry() {
    ComponentSpec fixed = CoreUtils.createComponent("lib", "1.2");
    // The fixed component needs no dependency, so a lookup that returns null for everything still
    // yields version 1.2.
    LibraryEntry entry = (LibraryEntry) fixed.create(type -> null);
    assertEquals("1.2", entry.version);
    Context context = new android.content.ContextWrapper(null);
    ComponentSpec fromContext =
        CoreUtils.createComponentWithContext("lib", c -> c == context ? "9.9" : "other");
    assertSame(Context.class, fromContext.dependencies.get(0).anInterface);
    // Context is declared as the first dependency. create looks it up and hands it to the
    // function, which gives 9.9 only for that same context.
    LibraryEntry read = (LibraryEntry) fromContext.create(type -> type == Context.class ? context : null);
    assertEquals("9.9", read.version);
  }

  @Test
  public void createdCoroutineRunsTheBlockOnResumeAndCompletes() {
    Object[] result = new Object[1];
    Continuation completion = new Continuation() {
      @Override
      public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
      }

      @Override
      public void resumeWith(Object value) {
        result[0] = value;
      }
    };
    Function2 block = (receiver, continuation) -> "ran with " + receiver;
    Continuation coroutine = CoreUtils.createCoroutine("r", completion, block);
    // Creating the coroutine does not run the block; completion stays unset until the first
    // resume.
    assertEquals(null, result[0]);
    // An empty context has no interceptor, so intercept returns the same continuation.
    assertSame(coroutine, CoreUtils.intercept(coroutine));
    coroutine.resumeWith(Unit.INSTANCE);
    assertEquals("ran with r", result[0]);
  }
}
