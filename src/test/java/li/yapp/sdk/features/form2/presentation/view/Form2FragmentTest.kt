/*
 * Drives Form2Fragment under Robolectric as a user would, against the "form2/contact" form that
 * ApiServer serves. open() launches the screen through StartApp, and waitFor pumps the main looper
 * and draws the window until a condition holds. The lookups reach down the fragment tree:
 * Form2Fragment, then Form2InputPagerFragment, then each Form2InputPageFragment, then the
 * RecyclerView rows that hold the fields. The lateinit activity and form must be set, by open() or
 * by aFailedLoadIsRetried, before any lookup or waitFor runs. fillEmailAndGoOn, pick and
 * toLastPage build on one another to reach the later pages, and ApiServer is started again after
 * every test.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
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
import org.robolectric.shadows.ShadowDisplay

/**
 * The form opened by the start command's screen option on the API stand-in's "contact" form: "About
 * you" (a text and the required e-mail), "Your visit" (the required topic, a date, a member number
 * read from a barcode), "Where you live" (an address), then "Thank you".
 */
@RunWith(RobolectricTestRunner::class)
class Form2FragmentTest {
    /**
     * Read by waitFor for its decor view, so it has to be assigned before the first waitFor call.
     */
    private lateinit var activity: FragmentActivity
    private lateinit var form: Form2Fragment

    @After
    fun restartApi() {
        // aFailedLoadIsRetried opens the screen with the start.api property set to "off", so the
        // server is started here after every test, whatever state the test left it in.
        ApiServer.start()
    }

    /**
     * Opens the form as a finger works it (in touch mode no view takes the focus on its own), and
     * waits until its first page is in place with its e-mail field given the focus.
     */
    private fun open() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        // get() hands back the launched activity; the "url" argument selects which form the
        // fragment loads.
        activity = StartApp.openScreen(Form2Fragment::class.java.name, bundleOf("url" to "form2/contact")).get() as FragmentActivity
        // The form is taken to be the activity's first fragment; every later lookup goes through
        // it.
        form = activity.supportFragmentManager.fragments.first() as Form2Fragment
        // edit(0, 1) is the required e-mail field; waiting for its focus lets the focus tests
        // start from the state the form sets up itself.
        waitFor { pageShown(0) && edit(0, 1)?.isFocused == true }
    }

    /**
     * Runs the main looper, and draws the window as the display would (Robolectric draws no frames,
     * and the sheet's motion runs as it is drawn), until [done] holds (10 s at most).
     */
    private fun waitFor(done: () -> Boolean) {
        val root = activity.window.decorView
        // Both sides are raised to at least 1, because Bitmap.createBitmap throws on a zero width
        // or height, and the decor view can still have that size before its first layout.
        val frame = Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))
        // 500 rounds with a 20 ms sleep give the roughly 10 s limit; the sleep gives work that
        // runs off the main looper time to finish.
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            root.draw(frame)
            if (done()) return
            Thread.sleep(20)
        }
        // Checks one last time after the final round, and fails with every text on screen to show
        // where the form got stuck.
        assertTrue("timed out; shown: " + StartApp.texts(activity), done())
    }

    /**
     * Read again on every access because the pager is replaced; after sending, the first child is
     * Form2CompleteFragment and this cast would throw, which is why pageShown tests the type
     * first.
     */
    private val pager get() = form.childFragmentManager.fragments.first() as Form2InputPagerFragment
    private fun <T : View> pagerView(id: Int): T = pager.requireView().requireViewById<T>(id)
    private fun currentPage(): Int = pagerView<ViewPager2>(R.id.view_pager).currentItem
    /**
     * ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which by
     * default is the position; the result is null until that page has been created.
     */
    private fun page(index: Int) = pager.childFragmentManager.findFragmentByTag("f$index") as Form2InputPageFragment?

    /** Page [index] is the pager's current one, resumed, and the pager is past its entrance. */
    private fun pageShown(index: Int): Boolean =
        form.childFragmentManager.fragments.firstOrNull() is Form2InputPagerFragment && pager.isResumed &&
            currentPage() == index && page(index)?.isResumed == true

    /** The item view at [position] of input page [index], once it is laid out. */
    private fun item(index: Int, position: Int): View? =
        (page(index)?.view as RecyclerView?)?.findViewHolderForAdapterPosition(position)?.itemView

    /**
     * Null while the row is off screen or not yet laid out, so waitFor conditions can poll it
     * safely.
     */
    private fun edit(index: Int, position: Int): EditText? = item(index, position)?.findViewById(R.id.edit)

    /**
     * Searches depth-first in child order and returns the first view whose whole text equals the
     * one given; a partial match does not count.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * An exact match against one of the texts StartApp collects from the screen, not a substring
     * search.
     */
    private fun shown(text: String) = StartApp.texts(activity).contains(text)

    /** Types [text] in [field] as a finger does: it takes the focus, gets the text, and the focus leaves it. */
    private fun type(field: EditText, text: String) {
        // Focus, then text, then loss of focus: the form runs its checks when the focus leaves, so
        // the order matters. The idle at the end runs whatever the change posted.
        field.requestFocus()
        field.setText(text)
        field.clearFocus()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun next(to: Int) {
        pagerView<View>(R.id.btn_next).performClick()
        // A page that will not advance, for example because a required field is empty, ends in the
        // waitFor time-out.
        waitFor { pageShown(to) }
    }

    private fun fillEmailAndGoOn() {
        type(edit(0, 1)!!, "ann@example.com")
        next(1)
    }

    /** Goes through the first two pages (an e-mail, then a topic picked) to the last. */
    private fun toLastPage() {
        fillEmailAndGoOn()
        pick(0, "An order")
        // The pick closes the sheet, and the click on the next button waits until it is gone.
        waitFor { !pagerView<View>(R.id.bottom_sheet).isShown }
        next(2)
    }

    /** Picks [label] in the sheet that the select at [position] of page 1 opens. */
    private fun pick(position: Int, label: String) {
        // Tapping the select's value view opens the bottom sheet of options.
        item(1, position)!!.requireViewById<View>(R.id.value).performClick()
        var option: View? = null
        // The matching option is caught as a side effect of the check, so the view clicked next is
        // the one found in the last successful check.
        waitFor { pagerView<View>(R.id.bottom_sheet).isShown && findText(pagerView(R.id.bottom_sheet_pager), label)?.also { option = it } != null }
        option!!.performClick()
    }

    @Test
    fun nextAndPreviousMoveBetweenThePages() {
        open()
        val prev = pagerView<View>(R.id.btn_prev)
        val next = pagerView<View>(R.id.btn_next)
        // Three input pages; the "Thank you" page comes after the pager and is not one of its
        // items.
        assertEquals(3, pagerView<ViewPager2>(R.id.view_pager).adapter!!.itemCount)
        assertTrue(shown("Tell us how to reach you."))
        assertFalse(prev.isEnabled)
        assertTrue(next.isEnabled)
        assertEquals("Continue", pagerView<TextView>(R.id.btn_next_label).text.toString())

        fillEmailAndGoOn()
        assertTrue(prev.isEnabled)
        assertTrue(shown("Topic (required)"))
        assertEquals("Continue", pagerView<TextView>(R.id.btn_next_label).text.toString())

        // Going back has to keep the e-mail typed earlier; the last assertion checks that.
        prev.performClick()
        waitFor { pageShown(0) }
        assertFalse(prev.isEnabled)
        assertEquals("ann@example.com", edit(0, 1)!!.text.toString())
    }

    @Test
    fun anEmptyRequiredFieldIsToldSoWhenItLosesTheFocus() {
        open()
        val email = edit(0, 1)!!
        assertFalse(shown("This field is required"))

        // Leaving the focus without typing anything is enough to show the required message, and
        // the next button stays disabled while it is shown.
        email.clearFocus()
        waitFor { shown("This field is required") }
        assertFalse(pagerView<View>(R.id.btn_next).isEnabled)

        // "ann@example" has no dot after the @, so the format message replaces the required one.
        type(email, "ann@example")
        waitFor { shown("This is not in the right form") && !shown("This field is required") }

        type(email, "ann@example.com")
        waitFor { !shown("This is not in the right form") && pagerView<View>(R.id.btn_next).isEnabled }
    }

    @Test
    fun theSelectOpensTheSheetAndAPickClosesItWithItsMessage() {
        open()
        fillEmailAndGoOn()
        pick(0, "A shop")
        // Picking also shows a message naming the choice, here "Topic: A shop".
        waitFor { shown("Topic: A shop") }
        waitFor { !pagerView<View>(R.id.bottom_sheet).isShown }
        assertEquals("A shop", item(1, 0)!!.requireViewById<TextView>(R.id.value).text.toString())
    }

    @Test
    fun theDateIsCheckedOnceTheFocusLeavesAllItsParts() {
        open()
        fillEmailAndGoOn()
        // Row 1 of page 1 is the date, split into separate year, month and day fields.
        val date = item(1, 1)!!
        val year = date.requireViewById<EditText>(R.id.edit_year)
        val month = date.requireViewById<EditText>(R.id.edit_month)
        val day = date.requireViewById<EditText>(R.id.edit_day)
        // While the focus moves between the date's own parts, no check runs. 2023-02-30 is not a
        // real date because February 2023 has 28 days, yet no message appears at this point.
        year.requestFocus()
        year.setText("2023")
        month.requestFocus()
        month.setText("2")
        day.requestFocus()
        day.setText("30")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(shown("Enter a date of the calendar"))

        // Only when the focus leaves the last part is the whole date checked and the message
        // shown; 28 then clears it.
        day.clearFocus()
        waitFor { shown("Enter a date of the calendar") }
        day.requestFocus()
        day.setText("28")
        day.clearFocus()
        waitFor { !shown("Enter a date of the calendar") }
    }

    @Test
    fun theKeyboardLiftsThePageContentAndShowsItsAccessories() {
        open()
        val list = page(0)!!.requireView() as RecyclerView
        // Before the keyboard comes up, the page list keeps some top padding.
        waitFor { list.paddingTop > 0 }
        val accessories = pagerView<View>(R.id.keyboard_accessory_view_container)
        assertFalse(accessories.isShown)

        // With the keyboard up, the padding drops to 0 and the accessory bar above the keyboard
        // appears; taking the keyboard down undoes both.
        keyboard(true)
        waitFor { list.paddingTop == 0 && accessories.isShown }
        keyboard(false)
        waitFor { list.paddingTop > 0 && !accessories.isShown }
    }

    /** The soft keyboard up over the lower half of the window, or down. */
    private fun keyboard(up: Boolean) {
        val root = activity.window.decorView
        // Robolectric's window shows the whole display: the display is cut down to what the keyboard leaves
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(if (up) root.height / 2 else root.height)
        // Applies the new display height on the next pass that waitFor runs.
        root.requestLayout()
    }

    @Test
    fun theButtonOverTheKeyboardFillsInTheAddressOfThePostalCode() {
        open()
        toLastPage()
        // Row 0 of the last page is the postal code; row 1 is a select with a value view, and row
        // 2 is a text field.
        val postalCode = edit(2, 0)!!
        postalCode.requestFocus()
        postalCode.setText("1000001")
        // The accessory button only appears while the keyboard is up.
        keyboard(true)
        var fill: View? = null
        // The button may be in the container but not yet visible, so only a shown one is accepted
        // and kept for the click.
        waitFor { findText(pagerView(R.id.keyboard_accessory_view_container), "Fill in the address")?.takeIf { it.isShown }?.also { fill = it } != null }
        fill!!.performClick()
        waitFor { item(2, 1)?.findViewById<TextView>(R.id.value)?.text.toString() == "Tokyo" && edit(2, 2)?.text.toString() == "Chiyoda" }
    }

    @Test
    fun theLastPageSendsTheFormAndTheCompletePageFollows() {
        open()
        toLastPage()
        assertEquals("Send", pagerView<TextView>(R.id.btn_next_label).text.toString())
        pagerView<View>(R.id.btn_next).performClick()
        // After sending, the complete page replaces the pager as the form's only child fragment.
        waitFor { shown("Thank you") && shown("We will answer within three days.") }
        assertTrue(form.childFragmentManager.fragments.single() is Form2CompleteFragment)
    }

    @Test
    fun theBarcodeButtonAsksForTheCameraAndPutsTheReadCodeInTheField() {
        open()
        fillEmailAndGoOn()
        // Row 2 of page 1 is the member number; its icon starts the barcode reader.
        val member = item(1, 2)!!

        member.requireViewById<View>(R.id.icon).performClick()
        waitFor { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        // Removes the activity start recorded for the permission dialog, so the later poll finds
        // only the reader's start.
        shadowOf(activity).nextStartedActivityForResult // the permission dialog
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        // Robolectric does not answer a permission request by itself, so the denial is delivered
        // by hand.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        waitFor { shown("The camera is needed to read a barcode") }

        // With the permission already granted, the second tap goes straight to the reader and
        // requests nothing; the request is either unchanged or gone.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        member.requireViewById<View>(R.id.icon).performClick()
        var reader: ShadowActivity.IntentForResult? = null
        waitFor { shadowOf(activity).nextStartedActivityForResult?.also { reader = it } != null }
        assertNull(shadowOf(activity).lastRequestedPermission.takeIf { it !== request })
        val intent = reader!!.intent
        assertEquals(BarcodeReaderActivity::class.java.name, intent.component!!.className)
        assertEquals(listOf(1, 32), intent.getIntArrayExtra(BarcodeReaderActivity.EXTRA_TYPES)!!.toList())
        // Sends back the reader's result as though a code had been scanned; the field then has to
        // show that code.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent().putExtra(BarcodeReaderActivity.EXTRA_RESULT, "4901234"))
        waitFor { member.requireViewById<EditText>(R.id.edit).text.toString() == "4901234" }
    }

    @Test
    fun aFailedLoadIsRetried() {
        // The property is set only while the screen opens and is cleared in finally, so the first
        // load fails and no later test runs with it.
        System.setProperty("start.api", "off")
        try {
            activity = StartApp.openScreen(Form2Fragment::class.java.name, bundleOf("url" to "form2/contact")).get() as FragmentActivity
        } finally {
            System.clearProperty("start.api")
        }
        form = activity.supportFragmentManager.fragments.first() as Form2Fragment
        waitFor { shown("The form could not be loaded") }
        assertNotNull(findText(form.requireView(), "Retry"))
        // The server is started before the retry so that the second load can succeed and the form
        // replaces the error.
        ApiServer.start()
        form.requireView().requireViewById<View>(R.id.retry).performClick()
        waitFor { shown("E-mail (required)") && !shown("The form could not be loaded") }
    }
}
