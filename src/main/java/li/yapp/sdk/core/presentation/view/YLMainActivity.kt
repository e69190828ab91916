package li.yapp.sdk.core.presentation.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel

/**
 * Plain stand-in for the app's main screen (its tab bar, navigation and start-up dialogs are not in
 * the tree): the root screen, given this activity's extras as its arguments, with the main view
 * model, and the dialog waiting to be shown, if any.
 */
class YLMainActivity : AppCompatActivity() {
    /** A dialog that the main screen holds until it may show it. */
    class PendingDialog(val dialog: Dialog) {
        /** The reason given when it was dropped. */
        var cancelReason: Int? = null
            private set

        /** Drops the dialog, closing it if it shows, for [reason]. */
        fun cancel(reason: Int) {
            cancelReason = reason
            dialog.cancel()
        }
    }

    var pendingDialog: PendingDialog? = null

    lateinit var viewModel: YLMainViewModel
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(YLMainViewModel::class.java)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, YLRootFragment().apply { arguments = intent.extras }, ROOT_TAG)
                .commit()
        }
    }

    private companion object {
        const val ROOT_TAG = "root"
    }
}
