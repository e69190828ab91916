/*
 * Plain JUnit tests for ItemSource, a map whose entry set, key set and iterators write through to
 * it, and for MultiValueMap built over an empty ItemSource. filled(n) gives keys k0 to k(n-1),
 * each mapped to its index, and the first three tests start from it.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

/** The compact map, its entry and key views and iterators, and the multimap built on it. */
public class CompactMapTest {

  private static ItemSource filled(int n) {
    ItemSource map = new ItemSource();
    for (int i = 0; i < n; i++) {
      map.put("k" + i, i);
    }
    return map;
  }

  @Test
  public void mapKeepsEveryEntryThroughGrowthAndRemoval() {
    ItemSource map = filled(40);
    Map<Object, Object> expected = new HashMap<>();
    for (int i = 0; i < 40; i++) {
      expected.put("k" + i, i);
    }
    assertEquals(expected, map);
    assertEquals(7, map.put("k7", 70));
    // Removes every third key, k0, k3 and so on up to k39, fourteen keys in all, each remove
    // returning its old value.
    for (int i = 0; i < 40; i += 3) {
      assertEquals(i, map.remove("k" + i));
      expected.remove("k" + i);
    }
    expected.put("k7", 70);
    assertEquals(expected, map);
    assertNull(map.remove("absent"));
    // Unlike remove, which gave null for an absent key, removeKey reports one with the NOT_FOUND
    // sentinel; k0 was removed above.
    assertSame(ItemSource.NOT_FOUND, map.removeKey("k0"));
    map.put(null, "null key");
    assertEquals("null key", map.get(null));
    map.clear();
    assertTrue(map.isEmpty());
    assertFalse(map.containsKey("k1"));
  }

  @Test
  public void entryViewMatchesKeyAndValueAndRemovesOnlyExactEntries() {
    ItemSource map = filled(5);
    Set entries = map.entrySet();
    // An entry is contained only when both key and value match, and a bare key is not an entry.
    assertTrue(entries.contains(new SimpleEntry<>("k2", 2)));
    assertFalse(entries.contains(new SimpleEntry<>("k2", 3)));
    assertFalse(entries.contains("k2"));
    assertFalse(entries.remove(new SimpleEntry<>("k2", 3)));
    assertTrue(entries.remove(new SimpleEntry<>("k2", 2)));
    assertEquals(4, map.size());
    assertFalse(map.containsKey("k2"));
    assertEquals(3, map.get("k3"));
    assertTrue(map.keySet().remove("k4"));
    assertFalse(map.keySet().remove("k4"));
    assertEquals(new HashSet<>(Arrays.asList("k0", "k1", "k3")), new HashSet<>(map.keySet()));
    Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
    // Setting the value on an entry from the iterator writes through to the map.
    entry.setValue(100);
    assertEquals(100, map.get(entry.getKey()));
  }

  @Test
  public void iteratorRemovesWhatItReturnedAndFailsFastOnOutsideChanges() {
    ItemSource map = filled(6);
    Iterator it = map.keySet().iterator();
    // remove before any next has nothing to remove.
    assertThrows(IllegalStateException.class, it::remove);
    List<Object> seen = new ArrayList<>();
    while (it.hasNext()) {
      Object key = it.next();
      seen.add(key);
      // The keys sorting below k3 are k0, k1 and k2; removing them mid-walk must not make the
      // iterator skip any of the six keys.
      if (((String) key).compareTo("k3") < 0) {
        it.remove();
      }
    }
    assertEquals(6, seen.size());
    assertEquals(new HashSet<>(Arrays.asList("k3", "k4", "k5")), new HashSet<>(map.keySet()));
    Iterator stale = map.keySet().iterator();
    stale.next();
    // A put made outside the iterator after it has started makes its next call fail.
    map.put("new", 1);
    assertThrows(ConcurrentModificationException.class, stale::next);
  }

  @Test
  public void multimapEntriesWalkEveryValueAndRemovalDropsEmptyKeys() {
    // The empty body makes an anonymous subclass; the backing map must start empty, as the later
    // filled(1) case shows.
    MultiValueMap multimap = new MultiValueMap(new ItemSource()) {};
    assertTrue(multimap.put("a", 1L));
    assertTrue(multimap.put("a", 2L));
    assertTrue(multimap.put("b", 3L));
    // totalSize counts values, so it is three although there are only two keys.
    assertEquals(3, multimap.totalSize);
    MultimapEntryIterator it = new MultimapEntryIterator(multimap);
    List<Object> pairs = new ArrayList<>();
    while (it.hasNext()) {
      Map.Entry entry = (Map.Entry) it.next();
      pairs.add(entry.getKey() + "=" + entry.getValue());
      if (entry.getKey().equals("b")) {
        it.remove();
      }
    }
    // A key's values come in the order they were put, and removing b's only value drops the key b
    // itself.
    assertEquals(Arrays.asList("a=1", "a=2", "b=3"), pairs);
    assertEquals(2, multimap.totalSize);
    assertFalse(multimap.map.containsKey("b"));
    assertThrows(IllegalArgumentException.class, () -> new MultiValueMap(filled(1)) {});
    multimap.clear();
    assertEquals(0, multimap.totalSize);
    assertTrue(multimap.map.isEmpty());
  }
}
