/*
 * Robolectric tests for the shared preferences provider, SQL placeholder building and the HTTP
 * method check.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

  @Test
  public void preferencesAreTheAppDefaultsAndMadeOnce() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // Clears the cached instance so that getPreferences creates it in this test.
    PreferencesProvider.preferences = null;
    SharedPreferences preferences = PreferencesProvider.getPreferences(context);
    assertSame(preferences, PreferencesProvider.getPreferences(context));
    preferences.edit().putString("key", "value").commit();
    // The file name is the package name plus _preferences, the name Android uses for the default
    // shared preferences.
    assertEquals("value", context.getSharedPreferences(
        context.getPackageName() + "_preferences", Context.MODE_PRIVATE).getString("key", null));
  }

  @Test
  public void placeholdersAreCommaSeparated() {
    StringBuilder sql = new StringBuilder("IN (");
    PlaceholderBuilder.appendPlaceholders(3, sql);
    assertEquals("IN (?,?,?", sql.toString());
    // Neither a comma nor a closing bracket is added, and a count of 0 appends nothing.
    PlaceholderBuilder.appendPlaceholders(0, sql);
    assertEquals("IN (?,?,?", sql.toString());
  }

  @Test
  public void onlyGetAndHeadAreSafe() {
    assertFalse(HttpMethodsKt.isUnsafeMethod("GET"));
    assertFalse(HttpMethodsKt.isUnsafeMethod("HEAD"));
    // The check is case sensitive: lowercase get counts as unsafe.
    assertTrue(HttpMethodsKt.isUnsafeMethod("get"));
    assertTrue(HttpMethodsKt.isUnsafeMethod("POST"));
  }
}
