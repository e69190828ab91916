/*
 * Robolectric tests of the video player screen. The fields open a fresh screen and player for each
 * test, since JUnit makes a new instance per test method. sheet() takes the latest popup and lays
 * out its list so that rows can be tapped. One test checks that the settings sheet's audio and
 * subtitle choices change the player's track selection parameters and close the popup. The other
 * checks that the play button restarts playback from position 0.
 */
package app.click

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.C
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.StartApp
import li.yapp.sdk.features.video.presentation.view.YLVideoPlayerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The video player screen: its settings sheet over the real player, and its replay button. */
@RunWith(RobolectricTestRunner::class)
class PlayerClicksTest {
    private val activity = StartApp.openScreen(YLVideoPlayerFragment::class.java.name, StartApp.bundle("")).get() as FragmentActivity
    private val screen = activity.supportFragmentManager.fragments.single() as YLVideoPlayerFragment
    /**
     * !! fails the setup if the screen has no player.
     */
    private val player = screen.player!!

    /** The sheet's popup, with its list laid out. */
    private fun sheet(): RecyclerView {
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        return (popup.contentView as RecyclerView).apply {
            // The list is measured and laid out at 600 by 600 so that its view holders are bound
            // for row().
            measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
            layout(0, 0, 600, 600)
        }
    }

    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    private fun openSettings() = screen.requireView().requireViewById<View>(androidx.media3.ui.R.id.exo_settings).performClick()

    @Test
    fun theSheetsChoicesResetTheAudioAndTheSubtitlesSelection() {
        // Starts with audio disabled, so the sheet's second row shows its audio selection as
        // Picked.
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
            .setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true).setIgnoredTextSelectionFlags(0).build()
        openSettings()
        assertEquals("Picked", ((sheet().row(1) as ViewGroup).getChildAt(1) as TextView).text)

        // Row 1 opens the audio list, whose first row is the automatic choice.
        sheet().row(1).performClick()
        val auto = sheet().row(0) as TextView
        assertEquals(activity.getString(R.string.track_selection_auto), auto.text)
        auto.performClick()
        // Choosing auto enables audio again and closes the popup.
        assertFalse(C.TRACK_TYPE_AUDIO in player.trackSelectionParameters.disabledTrackTypes)
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.isShowing)

        openSettings()
        // Reopened, the sheet now reports the audio selection as Auto.
        assertEquals("Auto", ((sheet().row(1) as ViewGroup).getChildAt(1) as TextView).text)
        // Row 0 opens the subtitle list, whose first row is Off.
        sheet().row(0).performClick()
        val off = sheet().row(0) as TextView
        assertEquals("Off", off.text)
        off.performClick()
        // Off ignores every text selection flag except FORCED, which the inverse mask expresses.
        assertEquals(C.SELECTION_FLAG_FORCED.inv(), player.trackSelectionParameters.ignoredTextSelectionFlags)
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.isShowing)
    }

    @Test
    fun theReplayButtonPlaysFromTheStart() {
        player.playWhenReady = false
        // Pausing and seeking to one second makes a jump back to 0 visible.
        player.seekTo(1_000L)
        assertEquals(1_000L, player.currentPosition)
        screen.requireView().requireViewById<View>(R.id.play_button).performClick()
        assertTrue(player.playWhenReady)
        assertEquals(0L, player.currentPosition)
    }
}
