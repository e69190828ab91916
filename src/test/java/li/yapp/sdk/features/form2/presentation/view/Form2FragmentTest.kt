package li.yapp.sdk.features.form2.presentation.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import apiserver.ApiServer
import li.yapp.sdk.R
import li.yapp.sdk.StartApp
import li.yapp.sdk.features.barcode.presentation.view.BarcodeReaderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

/** The form opened by the start command's screen option on the API stand-in's "contact" form. */
@RunWith(RobolectricTestRunner::class)
class Form2FragmentTest {
    private lateinit var activity: FragmentActivity
    private lateinit var form: Form2Fragment

    @After
    fun restartApi() {
        ApiServer.start()
    }

    private fun open() {
        activity = StartApp.openScreen(Form2Fragment::class.java.name, bundleOf("url" to "form2/contact")).get() as FragmentActivity
        form = activity.supportFragmentManager.fragments.first() as Form2Fragment
    }

    /** Runs the main looper until [done] holds (10 s at most). */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        assertTrue("timed out; shown: " + StartApp.texts(activity), done())
    }

    private val pager get() = form.childFragmentManager.fragments.first() as Form2InputPagerFragment
    private fun <T : View> pagerView(id: Int): T = pager.requireView().requireViewById<T>(id)
    private fun currentPage(): Int = pagerView<ViewPager2>(R.id.view_pager).currentItem

    /** The item view at [position] of input page [page]. */
    private fun item(page: Int, position: Int): View {
        val fragment = pager.childFragmentManager.findFragmentByTag("f$page") as Form2InputPageFragment
        return (fragment.requireView() as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    private fun shown(text: String) = StartApp.texts(activity).contains(text)

    /** Types [text] in the text field of page [page] at [position], then moves the focus away from it. */
    private fun type(page: Int, position: Int, text: String) {
        item(page, position).requireViewById<EditText>(R.id.edit).apply { requestFocus(); setText(text); clearFocus() }
        waitFor { true }
    }

    private fun fillEmailAndGoOn() {
        type(0, 1, "ann@example.com")
        pagerView<View>(R.id.btn_next).performClick()
        waitFor { currentPage() == 1 }
    }

    @Test
    fun theBarcodeButtonAsksForTheCameraAndPutsTheReadCodeInTheField() {
        open()
        waitFor { shown("E-mail (required)") }
        fillEmailAndGoOn()
        val member = item(1, 2)

        member.requireViewById<View>(R.id.icon).performClick()
        waitFor { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(activity).nextStartedActivityForResult // the permission dialog
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitFor { shown("The camera is needed to read a barcode") }

        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        member.requireViewById<View>(R.id.icon).performClick()
        var reader: ShadowActivity.IntentForResult? = null
        waitFor { shadowOf(activity).nextStartedActivityForResult?.also { reader = it } != null }
        assertNull(shadowOf(activity).lastRequestedPermission.takeIf { it !== request })
        val intent = reader!!.intent
        assertEquals(BarcodeReaderActivity::class.java.name, intent.component!!.className)
        assertEquals(listOf(1, 32), intent.getIntArrayExtra(BarcodeReaderActivity.EXTRA_TYPES)!!.toList())
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent().putExtra(BarcodeReaderActivity.EXTRA_RESULT, "4901234"))
        waitFor { member.requireViewById<EditText>(R.id.edit).text.toString() == "4901234" }
    }

    @Test
    fun aFailedLoadIsRetried() {
        System.setProperty("start.api", "off")
        try {
            open()
        } finally {
            System.clearProperty("start.api")
        }
        waitFor { shown("The form could not be loaded") }
        assertNotNull(findText(form.requireView(), "Retry"))
        ApiServer.start()
        form.requireView().requireViewById<View>(R.id.retry).performClick()
        waitFor { shown("E-mail (required)") && !shown("The form could not be loaded") }
    }
}
