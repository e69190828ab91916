package li.yapp.sdk.core.presentation.view

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.click.DispatchClickListener
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel
import li.yapp.sdk.databinding.ViewFragmentErrorBinding

/**
 * Plain stand-in for the app's main screen (its tab bar, navigation and start-up dialogs are not in
 * the tree): a button that opens the point card's barcode over the root screen, given this
 * activity's extras as its arguments, with the main view model, and the dialog waiting to be shown,
 * if any. Without tabs to show it fails to start, and offers to restart the app.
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
        if (intent.getStringExtra(YLRootFragment.ARGS_TABS).isNullOrEmpty()) {
            val error = ViewFragmentErrorBinding.inflate(layoutInflater)
            error.title.setText(R.string.fragment_error_title)
            error.message.setText(R.string.main_start_failed)
            error.btnAction.setText(R.string.main_restart)
            error.btnAction.setOnClickListener(DispatchClickListener(5, this))
            setContentView(error.root)
            return
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply {
                setText(R.string.main_point_card)
                setOnClickListener(DispatchClickListener(8, viewModel))
            })
            addView(FrameLayout(context).apply { id = R.id.content }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content, YLRootFragment().apply { arguments = intent.extras }, ROOT_TAG)
                .commit()
        }
    }

    private companion object {
        const val ROOT_TAG = "root"
    }
}
