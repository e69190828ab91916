/*
 * Tests the immutable list that ListBuilder builds: lookups, equality and hashing against any
 * List, and refusal of changes. It also covers the builder's behaviour after a build, sublist
 * views that share the parent's array, bounds checks with their messages, and the two-way list
 * iterator. The last test covers ImmutableMap, built from one flat array of keys and values, and
 * its entry set.
 */
package app.encoding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.codec.ListBuilder;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import org.junit.Test;

/** The immutable list family: lists built by ListBuilder, their views and iterators. */
public class ImmutableListTest {

  /**
   * Starts at capacity 2, so the four- and six-element lists built here pass through at least one
   * growth of the builder's array.
   */
  private static ImmutableList build(Object... elements) {
    ListBuilder builder = new ListBuilder(2);
    for (Object element : elements) {
      builder.add(element);
    }
    return builder.build();
  }

  @Test
  public void builtListHoldsTheElementsAndFollowsTheListContract() {
    ImmutableList list = build("a", "b", "c", "b");
    assertEquals(4, list.size());
    assertEquals("c", list.get(2));
    assertEquals(1, list.indexOf("b"));
    assertEquals(3, list.lastIndexOf("b"));
    // The builder refuses nulls, and contains(null) returns false rather than throwing.
    assertFalse(list.contains(null));
    assertEquals(Arrays.asList("a", "b", "c", "b"), list);
    // Equality holds both ways with a LinkedList, so it compares element by element whatever the
    // other list's class.
    assertEquals(list, new LinkedList<>(Arrays.asList("a", "b", "c", "b")));
    assertNotEquals(list, new LinkedList<>(Arrays.asList("a", "b", "c")));
    assertNotEquals(list, Arrays.asList("a", "b", "x", "b"));
    // The hash follows the java.util.List formula, so it matches Arrays.asList over the same
    // elements.
    assertEquals(Arrays.asList("a", "b", "c", "b").hashCode(), list.hashCode());
    // An empty build returns the shared EMPTY instance.
    assertSame(RegularImmutableList.EMPTY, new ListBuilder(0).build());
    assertThrows(UnsupportedOperationException.class, () -> list.add("d"));
    assertThrows(UnsupportedOperationException.class, () -> list.set(0, "d"));
  }

  @Test
  public void builderCopiesItsArrayOnceAListHoldsIt() {
    ListBuilder builder = new ListBuilder(4);
    builder.add("a");
    ImmutableList first = builder.build();
    // Adding after build must leave first unchanged, even though first was built from this
    // builder.
    builder.add("b");
    assertEquals(Arrays.asList("a"), first);
    assertEquals(Arrays.asList("a", "b"), builder.build());
    // A null is refused as soon as it is added.
    assertThrows(NullPointerException.class, () -> builder.add(null));
  }

  @Test
  public void subListsAreViewsIntoTheParentArray() {
    ImmutableList list = build(0, 1, 2, 3, 4, 5);
    // The end index is exclusive: subList(1, 5) holds the elements at indexes 1 to 4.
    ImmutableList sub = list.subList(1, 5);
    assertEquals(Arrays.asList(1, 2, 3, 4), sub);
    // A full-range sublist is the list itself, and an empty range gives EMPTY.
    assertSame(list, list.subList(0, 6));
    assertSame(RegularImmutableList.EMPTY, list.subList(3, 3));
    ImmutableList subSub = sub.subList(1, 3);
    assertEquals(Arrays.asList(2, 3), subSub);
    // A view reads the parent's array and places itself in it.
    assertSame(list.internalArray(), subSub.getArray());
    // The offsets add up. sub starts at 1 in the parent and subSub at 1 in sub, so subSub spans 2
    // to 1 + 3 = 4 in the shared array.
    assertEquals(2, subSub.getStartIndex());
    assertEquals(4, subSub.getEndIndex());
    Object[] copy = new Object[2];
    // copyInto copies only the view's range and returns how many elements it wrote.
    assertEquals(2, subSub.copyInto(copy));
    assertArrayEquals(new Object[] {2, 3}, copy);
  }

  @Test
  public void outOfRangeIndexesThrow() {
    ImmutableList list = build("a", "b", "c");
    assertThrows(IndexOutOfBoundsException.class, () -> list.get(3));
    assertThrows(IndexOutOfBoundsException.class, () -> list.get(-1));
    // subList rejects a start after its end, and an end past the size.
    assertThrows(IndexOutOfBoundsException.class, () -> list.subList(2, 1));
    assertThrows(IndexOutOfBoundsException.class, () -> list.subList(0, 4));
    // A view checks indexes against its own size. subList(1, 3) has size 2, so get(2) fails even
    // though the parent has an index 3.
    assertThrows(IndexOutOfBoundsException.class, () -> list.subList(1, 3).get(2));
    IndexOutOfBoundsException e =
        assertThrows(IndexOutOfBoundsException.class, () -> list.listIterator(4));
    assertEquals("index (4) must not be greater than size (3)", e.getMessage());
    e = assertThrows(IndexOutOfBoundsException.class, () -> list.listIterator(-1));
    assertEquals("index (-1) must not be negative", e.getMessage());
  }

  @Test
  public void listIteratorWalksBothWaysAndRefusesChanges() {
    ImmutableList list = build("a", "b", "c");
    // The iterator starts before index 1, so the first next returns "b".
    ListIterator it = list.listIterator(1);
    assertEquals(1, it.nextIndex());
    assertEquals("b", it.next());
    assertEquals("c", it.next());
    assertFalse(it.hasNext());
    assertThrows(java.util.NoSuchElementException.class, it::next);
    // After next returned "c", the cursor sits at 3. previous returns "c" again and moves the
    // cursor to 2, so previousIndex is 1.
    assertEquals("c", it.previous());
    assertEquals(1, it.previousIndex());
    // The iterator refuses changes just as the list does.
    assertThrows(UnsupportedOperationException.class, it::remove);
    assertThrows(UnsupportedOperationException.class, () -> it.set("x"));
    assertFalse(RegularImmutableList.EMPTY.iterator().hasNext());
  }

  @Test
  public void mapEntrySetListsThePairsOfItsArray() {
    // Keys and values alternate in one array, so four slots give two entries, kept in array order.
    maps.ImmutableMap map = new maps.ImmutableMap(new Object[] {"k1", "v1", "k2", "v2"});
    assertEquals("v2", map.get("k2"));
    List<Object> entries = new java.util.ArrayList<>(map.entrySet());
    assertEquals(2, entries.size());
    assertEquals(new java.util.AbstractMap.SimpleImmutableEntry<>("k1", "v1"), entries.get(0));
    // contains matches any Map.Entry with an equal key and value, mutable or not. The same key
    // with another value does not match.
    assertTrue(map.entrySet().contains(new java.util.AbstractMap.SimpleEntry<>("k2", "v2")));
    assertFalse(map.entrySet().contains(new java.util.AbstractMap.SimpleEntry<>("k2", "v1")));
    // Map equality goes by entries, so it equals a Map.of holding the same pairs.
    assertEquals(java.util.Map.of("k1", "v1", "k2", "v2"), map);
  }
}
