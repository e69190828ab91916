package li.yapp.sdk.core.extension

import android.app.Activity
import android.app.AlertDialog
import androidx.annotation.StringRes

/** Shows a message with one button that only closes it; a null title shows none. */
fun Activity.showConfirmMessageDialog(
    title: String? = null,
    message: String,
    positiveButtonText: String = getString(android.R.string.ok)
) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButtonText, null)
        .show()
}

/** The same, with the message given as a string resource. */
fun Activity.showConfirmMessageDialog(@StringRes message: Int) {
    showConfirmMessageDialog(message = getString(message))
}
