/*
 * Builds a vertical layout in code: a button over a hidden text view that holds the description
 * argument. showContent hides the button and shows the text. The button's click goes to a
 * DispatchClickListener given this fragment.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.click.DispatchClickListener
import li.yapp.sdk.R

/** A product's description (its "description" argument), behind a button that shows it. */
class YLEcConnectDescriptionFragment : Fragment() {
    private var button: Button? = null
    private var content: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            button = Button(context).apply {
                setText(R.string.ec_connect_detail_description)
                setOnClickListener(DispatchClickListener(15, this@YLEcConnectDescriptionFragment))
            }
            content = TextView(context).apply {
                text = requireArguments().getString(ARGS_DESCRIPTION)
                // Hidden until showContent. The text is set up front, so showing it needs no
                // further lookup.
                isVisible = false
            }
            addView(button)
            addView(content)
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared with the view, so a showContent call after the view is gone does nothing instead
        // of touching detached views.
        button = null
        content = null
    }

    /** Shows the description in place of its button. */
    fun showContent() {
        button?.isVisible = false
        content?.isVisible = true
    }

    companion object {
        const val ARGS_DESCRIPTION = "description"

        fun newInstance(description: String) = YLEcConnectDescriptionFragment().apply { arguments = bundleOf(ARGS_DESCRIPTION to description) }
    }
}
