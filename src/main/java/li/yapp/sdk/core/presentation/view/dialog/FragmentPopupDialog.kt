/*
 * Shows a web page in a dialog under a close button, and passes each redirect result from the
 * app's Router to a RedirectResultCollector built on this dialog. onCreateView makes the layout
 * with an empty container, R.id.content, and onViewCreated then puts a TabWebViewFragment for
 * apiUri into it. That order is needed because the child transaction needs the container to be in
 * the view.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.click.DispatchClickListener
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import ui.popup.DialogUriOrDismissAction
import ui.popup.RedirectResultCollector

/**
 * Plain stand-in for the app's popup of a screen (the screens that it can hold are not in the
 * tree): the page at its "api_uri" argument in the web screen, under a close button. A redirect
 * that succeeds while it shows closes it.
 */
class FragmentPopupDialog : DialogFragment() {
    /**
     * Lazy, so it is worked out on first read, when the web screen is first added.
     */
    @Suppress("UNCHECKED_CAST")
    val apiUri: Uri by lazy(DialogUriOrDismissAction(this, 0) as () -> Uri)

    @Suppress("UNCHECKED_CAST")
    private val close = DialogUriOrDismissAction(this, 1) as () -> Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply {
                setText(R.string.close)
                setOnClickListener(DispatchClickListener(12, close))
            })
            addView(FrameLayout(context).apply { id = R.id.content })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs only on a fresh start. After recreation, the child fragment manager restores
        // the web screen itself, and replacing it would load the page again.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.content, TabWebViewFragment.newInstance(apiUri.toString()))
                .commit()
        }
        val router = (requireContext().applicationContext as BaseApplication).graph.routerProvider.get() as Router
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops while the view is below STARTED. Results emitted then are missed,
            // since the Router's flow keeps no replay.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                router.redirectResult.collect(RedirectResultCollector(this@FragmentPopupDialog))
            }
        }
    }

    companion object {
        const val ARGS_API_URI = "api_uri"
    }
}
