package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Hears the soft keyboard open and close: while it is up, the window's visible frame ends more
 * than a fifth of the activity's root height above the root's bottom. Each change is told once.
 */
abstract class OnSoftKeyBoardStateChangeListener(private val activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {
    private var opened = false

    abstract fun onOpened()

    abstract fun onClosed()

    override fun onGlobalLayout() {
        val root = activity.window.decorView
        val frame = Rect().also(root::getWindowVisibleDisplayFrame)
        val nowOpened = root.height - frame.bottom > root.height / 5
        if (nowOpened != opened) {
            opened = nowOpened
            if (nowOpened) onOpened() else onClosed()
        }
    }
}

fun Activity.addSoftKeyboardStateChangeListener(listener: OnSoftKeyBoardStateChangeListener) {
    window.decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
}

fun Activity.removeSoftKeyboardStateChangeListener(listener: OnSoftKeyBoardStateChangeListener) {
    window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
}
