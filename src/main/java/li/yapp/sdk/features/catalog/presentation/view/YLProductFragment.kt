package li.yapp.sdk.features.catalog.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.click.DispatchClickListener
import li.yapp.sdk.R

/**
 * Plain stand-in for the catalog's product screen (its catalog data and pages are not in the tree):
 * a button for each option of the "options" argument ("|" between them), each tagged with its
 * index, and the option picked.
 */
class YLProductFragment : Fragment() {
    private val options: List<String> get() = arguments?.getString(ARGS_OPTIONS).orEmpty().split('|').filter { it.isNotEmpty() }
    private val buttons = mutableListOf<Button>()
    private var picked: TextView? = null

    var selectedOption = -1
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val bar = LinearLayout(context)
        buttons.clear()
        options.forEachIndexed { index, option ->
            buttons += Button(context).apply {
                text = option
                tag = index.toString()
                setOnClickListener(DispatchClickListener(13, this@YLProductFragment))
                bar.addView(this)
            }
        }
        picked = TextView(context)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar)
            addView(picked)
            savedInstanceState?.getInt(STATE_SELECTED_OPTION)?.let { selectOption(it) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_SELECTED_OPTION, selectedOption)
    }

    /** Shows the option at [index] as the one picked. */
    fun selectOption(index: Int) {
        val option = options.getOrNull(index) ?: return
        selectedOption = index
        buttons.forEachIndexed { i, button -> button.isSelected = i == index }
        picked?.text = getString(R.string.product_option_picked, option)
    }

    companion object {
        const val ARGS_OPTIONS = "options"
        private const val STATE_SELECTED_OPTION = "selectedOption"
    }
}
