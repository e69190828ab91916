package li.yapp.sdk.features.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import java.time.Duration;
import java.util.List;

import apiserver.ApiServer;
import app.click.ClickViewsKt;
import li.yapp.sdk.R;
import li.yapp.sdk.StartApp;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The news search screen's jobs, opened by its own intent as the start command opens it, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class YLPrSearchActivityTest {
    private static final String SEARCH_URL = "https://" + ApiServer.HOST + "/news/search";
    /** The rows that a search for "tokyo" finds. */
    private static final String[] TOKYO = {"New store opens in Tokyo", "Tokyo store hours change in May"};

    private static Activity open() throws Exception {
        return StartApp.openScreen(YLPrSearchActivity.class.getName(), YLPrSearchActivity.Companion
                .createLaunchIntent(RuntimeEnvironment.getApplication(), Uri.parse(SEARCH_URL)).getExtras()).get();
    }

    /** Types [text] into the search bar, presses the keyboard's Search and waits for the search's count or failure. */
    private static void search(Activity activity, String text) throws Exception {
        EditText bar = activity.findViewById(R.id.search_bar_text);
        bar.setText(text);
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        if (!text.isBlank()) outcome(activity, text.trim());
        StartApp.settle(activity, false);
    }

    /** Runs the main looper until the screen shows the count of the search for [word], or the failure. */
    private static void outcome(Activity activity, String word) {
        assertTrue(StartApp.texts(activity).toString(), ClickViewsKt.waitFor(() -> StartApp.texts(activity).stream()
                .anyMatch(t -> t.endsWith(" for \"" + word + "\"") || t.equals(activity.getString(R.string.pr_search_failed)))));
    }

    /** Runs the main looper until the list shows the rows [titles], in this order. */
    private static void shows(Activity activity, String... titles) {
        ClickViewsKt.waitFor(() -> titles(activity).equals(List.of(titles)));
        assertEquals(List.of(titles), titles(activity));
    }

    private static List<String> titles(Activity activity) {
        return java.util.stream.IntStream.range(0, list(activity).getChildCount()).mapToObj(i -> title(activity, i)).collect(java.util.stream.Collectors.toList());
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.result_list);
    }

    private static long searches() throws Exception {
        return ApiServer.start().requests().stream().filter(r -> r.startsWith("GET /news/search")).count();
    }

    /** The title of the list's row [i]. */
    private static String title(Activity activity, int i) {
        return ((TextView) list(activity).getChildAt(i).findViewById(R.id.title)).getText().toString();
    }

    /** The row of the list that shows [title]. */
    private static View row(Activity activity, String title) {
        RecyclerView list = list(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (title.equals(title(activity, i))) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + title);
    }

    /** Drags [row] leftwards across most of the list's width, as a finger swipes it away. */
    private static void swipeLeft(Activity activity, View row) throws Exception {
        RecyclerView list = list(activity);
        float y = row.getTop() + row.getHeight() / 2f;
        float from = list.getWidth() * 0.9f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int step = 1; step <= 10; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE, from - step * list.getWidth() * 0.08f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, from - list.getWidth() * 0.8f, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        StartApp.settle(activity, false);
    }

    @Test
    public void searchShowsTheEntriesFoundWithTheirCountAndATapReturnsTheEntrysLink() throws Exception {
        Activity activity = open();
        search(activity, " tokyo ");
        shows(activity, TOKYO);
        List<String> texts = StartApp.texts(activity);
        assertTrue(texts.toString(), texts.contains("2 results for \"tokyo\""));
        assertFalse(texts.toString(), texts.contains("Spring sale starts at all stores"));

        row(activity, "Tokyo store hours change in May").performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals(Uri.parse("https://" + ApiServer.HOST + "/news/entries/3"),
                YLPrSearchActivity.Companion.parseActivityResult(Shadows.shadowOf(activity).getResultIntent()));
    }

    @Test
    public void anEmptyQueryIsNeitherSearchedNorKeptAndShowsTheHistoryAgain() throws Exception {
        Activity activity = open();
        search(activity, "sale");
        long before = searches();
        search(activity, "   ");
        assertEquals(before, searches());
        assertEquals("", ((EditText) activity.findViewById(R.id.search_bar_text)).getText().toString());
        shows(activity, "sale");
        List<String> texts = StartApp.texts(activity);
        assertFalse(texts.toString(), texts.stream().anyMatch(t -> t.contains("results for")));
    }

    @Test
    public void historyListsPastWordsNewestFirstAndASwipedOneIsGoneAfterARestart() throws Exception {
        Activity activity = open();
        search(activity, "tokyo");
        shows(activity, TOKYO);
        // A result row is not swiped away, and deletes no word of the history.
        View result = row(activity, "New store opens in Tokyo");
        swipeLeft(activity, result);
        assertEquals(0f, result.getTranslationX(), 0f);
        shows(activity, TOKYO);
        search(activity, "sale");

        activity = open();
        shows(activity, "sale", "tokyo");
        // A swipe that ends on no row (NO_POSITION) deletes nothing either.
        new ViewModelProvider((androidx.lifecycle.ViewModelStoreOwner) activity).get(YLPrSearchViewModel.class)
                .onHistoryCellSwiped(RecyclerView.NO_POSITION);
        swipeLeft(activity, row(activity, "tokyo"));
        shows(activity, "sale");

        activity = open();
        shows(activity, "sale");

        // A tap on a past word searches it again.
        row(activity, "sale").performClick();
        outcome(activity, "sale");
        assertTrue(StartApp.texts(activity).contains("2 results for \"sale\""));
    }

    @Test
    public void countTapFocusesTheSearchBarAndCancelClosesTheScreen() throws Exception {
        // A finger works the screen: the focus that a search clears is not handed back on its own.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        Activity activity = open();
        EditText bar = activity.findViewById(R.id.search_bar_text);
        // Robolectric's activity reports as focused only the view that it is told of.
        Shadows.shadowOf(activity).setCurrentFocus(bar);
        search(activity, "store");
        assertFalse(bar.hasFocus());
        activity.findViewById(R.id.result_count).performClick();
        assertTrue(bar.hasFocus());

        activity.findViewById(R.id.cancel_button).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(activity).getResultCode());
    }

    @Test
    public void aFailedSearchShowsItsMessage() throws Exception {
        Activity activity = open();
        ApiServer.stop();
        try {
            search(activity, "tokyo");
        } finally {
            ApiServer.start();
        }
        List<String> texts = StartApp.texts(activity);
        assertTrue(texts.toString(), texts.contains("The search failed. Check the connection and try again."));
        assertEquals(0, list(activity).getChildCount());
    }
}
