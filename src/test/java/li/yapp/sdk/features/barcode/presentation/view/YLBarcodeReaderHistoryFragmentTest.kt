/*
 * Opens the barcode history screen twice. The first opening has no stored codes, so it must show
 * the empty message while the view model hides the list. Two rows are then written straight into
 * the history database file, and a second opening is made through recreate. That screen must list
 * the codes with the later read_at first and finish its activity when its back button is clicked.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.StartApp
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class YLBarcodeReaderHistoryFragmentTest {
    /**
     * Returns the controller rather than the activity, so the second opening can be recreated.
     */
    private fun openScreen() = StartApp.openScreen(YLBarcodeReaderHistoryFragment::class.java.name, StartApp.bundle(""))

    private fun open() = openScreen().get() as FragmentActivity

    private fun FragmentActivity.screen() = supportFragmentManager.fragments.single() as YLBarcodeReaderHistoryFragment

    @Test
    fun emptyMessageWithoutHistoryThenTheCodesLatestFirstAndBack() {
        val empty = open()
        assertTrue(StartApp.texts(empty).contains("No codes have been read yet."))
        assertEquals(View.GONE, empty.screen().viewModel.historyListVisibility.value)

        val path = RuntimeEnvironment.getApplication().getDatabasePath(BarcodeReaderHistoryDao.DATABASE_NAME).path
        // Plain SQLite on the path the DAO names; OPEN_READWRITE without CREATE_IF_NECESSARY does
        // not create a file, so the database must already exist by this point.
        SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            db.execSQL("INSERT INTO ${BarcodeReaderHistoryDao.TABLE} (code, read_at) VALUES (?, ?), (?, ?)", arrayOf("4901234567894", 1000, "https://localhost/coupon", 2000))
        }
        // Made again, as on turning the device, its back button still goes back.
        val activity = openScreen().recreate().get() as FragmentActivity
        // Runs what is queued on the main looper before the texts are read.
        ShadowLooper.idleMainLooper()
        val texts = StartApp.texts(activity)
        assertFalse(texts.contains("No codes have been read yet."))
        // read_at 2000 sorts before 1000, so the coupon address comes first; the equality also
        // means no other text is on screen.
        assertEquals(listOf("https://localhost/coupon", "4901234567894"), texts)

        activity.screen().requireView().requireViewById<View>(li.yapp.sdk.R.id.back_button).performClick()
        assertTrue(activity.isFinishing)
    }
}
