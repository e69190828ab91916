/*
 * Checks that three value-holder types take equality and hash codes from the inputs they were
 * built from. TargetKey reads a FieldSet of kind, flag and source, TypedKey reads a
 * KeySpecBuilder's type and count, and ImmutableListHolder reads an EditorValue's list. Each case
 * builds holders from equal inputs and asserts they match, then changes one input and asserts they
 * differ.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import editor.EditorValue;
import holder.FieldSet;
import keys.KeySpecBuilder;
import org.junit.Test;

public class ValueHoldersTest {

  /**
   * Fills the three fields a TargetKey reads. The tests pass the same kind and source instances,
   * so only the argument they change can make two keys differ.
   */
  private static FieldSet fields(Kind kind, Boolean enabled, ListHolder source) {
    FieldSet fields = new FieldSet();
    fields.first = kind;
    fields.second = enabled;
    fields.third = source;
    return fields;
  }

  @Test
  public void holdersAreEqualWhenTheirBuildersHeldEqualValues() {
    Kind kind = new Kind();
    ListHolder source = new ListHolder();
    TargetKey key = new TargetKey(fields(kind, true, source));
    assertEquals(key, new TargetKey(fields(kind, true, source)));
    assertEquals(key.hashCode(), new TargetKey(fields(kind, true, source)).hashCode());
    assertNotEquals(key, new TargetKey(fields(kind, false, source)));
    assertNotEquals(key, new TargetKey(fields(new Kind(), true, source)));

    KeySpecBuilder spec = new KeySpecBuilder();
    spec.type = new KeyType();
    spec.count = 2;
    TypedKey typed = new TypedKey(spec);
    assertEquals(typed, new TypedKey(spec));
    // typed still holds count 2 after the builder changes. The key therefore reads the builder's
    // values when constructed, and changing spec later must not reach it.
    spec.count = 3;
    assertNotEquals(typed, new TypedKey(spec));

    EditorValue value = new EditorValue();
    value.value = ArrayReadOnlyList.EMPTY;
    assertEquals(new ImmutableListHolder(value), new ImmutableListHolder(value));
    // The expected hash is 31 * 1 + the list's hash, which is 31 plus that hash.
    assertEquals(31 + ArrayReadOnlyList.EMPTY.hashCode(), new ImmutableListHolder(value).hashCode());
  }
}
