/*
 * Robolectric tests for the CommonUtils helpers: set equality and hashing, live filtered set
 * views, the width-pattern combination count, colour state lookup from styled attributes, the
 * large font scale check and closeQuietly. countCombinations is checked against bruteForceRank.
 * That method uses collect to list every width pattern with the same total in order, then counts
 * the allowed patterns that come before the given one.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import com.google.common.base.Predicate;
import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sets.FilteredSet;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

  @Test
  public void setEqualityAndHashFollowTheSetContract() {
    Set<Object> set = new HashSet<>(Arrays.asList("a", "b", null));
    assertTrue(CommonUtils.setEquals(set, new HashSet<>(Arrays.asList(null, "b", "a"))));
    // A List with the same elements is not a set, so setEquals answers false.
    assertFalse(CommonUtils.setEquals(set, Arrays.asList("a", "b", null)));
    // A set that cannot hold null answers containsAll with an exception: not equal.
    assertFalse(CommonUtils.setEquals(new TreeSet<>(Arrays.asList("a", "b", "c")), set));
    // The null element adds nothing to the hash, so the expected value is 97 + 98 = 195.
    assertEquals("a".hashCode() + "b".hashCode(), CommonUtils.setHashCode(set));
  }

  @Test
  public void filteredSetsAreLiveAndFilteringTwiceCombinesTheConditions() {
    SortedSet<Integer> numbers = new TreeSet<>(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9));
    Predicate even = n -> ((Integer) n) % 2 == 0;
    Predicate big = n -> ((Integer) n) > 4;
    FilteredSet evens = CommonUtils.filterSet(numbers, even);
    assertTrue(evens instanceof SortedSet);
    FilteredSet bigEvens = CommonUtils.filterSet(evens, big);
    // Filtering a filtered set keeps the original set underneath and joins the two predicates,
    // rather than wrapping one view in another.
    assertSame(numbers, bigEvens.unfiltered);
    assertEquals(Arrays.asList(6, 8), new ArrayList<>(bigEvens));
    assertEquals(8, ((SortedSet) bigEvens).last());
    numbers.add(10);
    assertEquals(new HashSet<>(Arrays.asList(6, 8, 10)), bigEvens);
    // 11 is odd, so adding it through the view breaks the even condition and is refused.
    assertThrows(IllegalArgumentException.class, () -> bigEvens.add(11));
    FilteredSet plain = CommonUtils.filterSet(new HashSet<>(numbers), even);
    assertFalse(plain instanceof SortedSet);
    // numbers now holds 1 to 10, so the big evens are 6, 8 and 10, and the size of 3 plus 2 gives
    // 5.
    assertEquals(5, CommonUtils.filterSet(plain, big).size() + 2);
  }

  /** Counts the width patterns that come before widths, enumerating them all. */
  private static int bruteForceRank(int[] widths, int maxWidth, boolean noNarrow) {
    // Patterns are all the ways to split the same total into the same number of widths of at least
    // 1. An earlier pattern counts only if no width exceeds maxWidth and, when noNarrow is true,
    // it contains a width of 1. Example: {1, 1, 2, 3} totals 7, and the only earlier pattern is
    // {1, 1, 1, 4}, so the rank is 0 with maxWidth 3 and 1 with maxWidth 4.
    int sum = 0;
    for (int w : widths) {
      sum += w;
    }
    List<int[]> patterns = new ArrayList<>();
    collect(new int[widths.length], 0, sum, patterns);
    int rank = 0;
    for (int[] p : patterns) {
      if (Arrays.equals(p, widths)) {
        return rank;
      }
      boolean tooWide = false;
      boolean narrow = false;
      for (int w : p) {
        tooWide |= w > maxWidth;
        narrow |= w == 1;
      }
      if (!tooWide && (narrow || !noNarrow)) {
        rank++;
      }
    }
    // Reached only if widths is not among the patterns, as when some width is below 1.
    throw new AssertionError();
  }

  /**
   * Fills position i with each width from 1 up to the most that still leaves 1 for every later
   * position, smallest first, so patterns come out in lexicographic order. The last position takes
   * whatever remains, and the clone is needed because the array is reused.
   */
  private static void collect(int[] p, int i, int left, List<int[]> out) {
    if (i == p.length - 1) {
      p[i] = left;
      out.add(p.clone());
      return;
    }
    for (int w = 1; w <= left - (p.length - i - 1); w++) {
      p[i] = w;
      collect(p, i + 1, left - w, out);
    }
  }

  @Test
  public void combinationCountIsTheRankOfTheWidthPattern() {
    assertEquals(10, CommonUtils.binomial(5, 2));
    assertEquals(1, CommonUtils.binomial(7, 7));
    int[][] cases = {{1, 1, 2, 3}, {3, 1, 2, 1}, {2, 3, 2, 1}, {4, 2, 1, 1}, {1, 2, 2, 2, 1}};
    for (int[] widths : cases) {
      // Every maxWidth from the case's largest width up to 5 is tried with both noNarrow values,
      // and the message names the failing combination.
      for (int maxWidth = Arrays.stream(widths).max().getAsInt(); maxWidth <= 5; maxWidth++) {
        for (boolean noNarrow : new boolean[] {false, true}) {
          assertEquals(Arrays.toString(widths) + " " + maxWidth + " " + noNarrow,
              bruteForceRank(widths, maxWidth, noNarrow),
              CommonUtils.countCombinations(widths, maxWidth, noNarrow));
        }
      }
    }
  }

  @Test
  public void colourStatesComeFromTheReferencedResourceOrTheInlineValue() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    TypedArray attrs = activity.obtainStyledAttributes(
        Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.textColor, "@android:color/white")
            .addAttribute(android.R.attr.textColorHint, "#ff0000")
            .build(),
        new int[] {android.R.attr.textColor, android.R.attr.textColorHint});
    // Index 0 holds a reference to a colour resource and index 1 an inline hex value; both must
    // resolve to a colour state list.
    ColorStateList referenced = CommonUtils.getColorStateList(activity, attrs, 0);
    assertEquals(Color.WHITE, referenced.getDefaultColor());
    ColorStateList inline = CommonUtils.getColorStateList(activity, attrs, 1);
    assertEquals(Color.RED, inline.getDefaultColor());
    attrs.recycle();
  }

  @Test
  public void largeFontScaleStartsAtOnePointThree() {
    Context context = RuntimeEnvironment.getApplication();
    RuntimeEnvironment.setFontScale(1.3f);
    assertTrue(CommonUtils.isLargeFontScale(context));
    RuntimeEnvironment.setFontScale(1.15f);
    assertFalse(CommonUtils.isLargeFontScale(context));
  }

  @Test
  public void closeQuietlyKeepsThePendingCauseAndOtherwiseRethrows() {
    IOException closeError = new IOException("close");
    Closeable failing = () -> { throw closeError; };
    RuntimeException cause = new RuntimeException("cause");
    CommonUtils.closeQuietly(failing, cause);
    // With a pending cause, the close failure is attached to it as a suppressed exception instead
    // of being thrown.
    assertSame(closeError, cause.getSuppressed()[0]);
    assertThrows(IOException.class, () -> CommonUtils.closeQuietly(failing, null));
    CommonUtils.closeQuietly(null, null);
  }
}
