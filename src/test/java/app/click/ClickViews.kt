package app.click

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

/** The view under this one (itself included) that shows [text]. */
fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

/** Taps the view of the activity's window that shows [text]. */
fun Activity.click(text: String) = window.decorView.withText(text)!!.performClick()

/** Runs the main looper until [done] holds (10 s at most); false if it never does. */
fun waitFor(done: () -> Boolean): Boolean {
    for (i in 0 until 500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(20)
    }
    return false
}
