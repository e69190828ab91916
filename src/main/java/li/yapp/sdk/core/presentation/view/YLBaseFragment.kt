package li.yapp.sdk.core.presentation.view

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.click.DispatchClickListener
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ViewFragmentErrorBinding

/**
 * Plain stand-in for the base of the app's screens (its common screen machinery is not in the
 * tree): an error shown over the screen, whose button loads the screen again, and a reload that
 * makes the screen's view anew. Screens that load their content override [reloadData].
 */
open class YLBaseFragment : Fragment() {
    private var error: ViewFragmentErrorBinding? = null

    /** Shows [message] over the screen (its view must be a ViewGroup), with a button that reloads it. */
    fun showErrorView(message: CharSequence) {
        hideErrorView()
        val root = requireView() as ViewGroup
        error = ViewFragmentErrorBinding.inflate(layoutInflater, root, false).also {
            it.title.setText(R.string.fragment_error_title)
            it.message.text = message
            it.btnAction.setOnClickListener(DispatchClickListener(3, this))
            root.addView(it.root)
        }
    }

    fun hideErrorView() {
        error?.let { (it.root.parent as? ViewGroup)?.removeView(it.root) }
        error = null
    }

    /** Loads the screen again: its view is made anew. */
    open fun reloadData() {
        hideErrorView()
        parentFragmentManager.beginTransaction().detach(this).commitNow()
        parentFragmentManager.beginTransaction().attach(this).commitNow()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        error = null
    }
}
