package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.click.DispatchClickListener
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * Plain stand-in for the app's root screen (the tab bar settings and the tabs' screens are not in
 * the tree): a navigation bar with a button for each entry of the "navigation" argument (a JSON
 * list of entries), each opening its entry, over a bar of tab buttons, one for each title of the
 * "tabs" argument ("|" between them), each tagged with its index, over the title of the tab selected.
 */
class YLRootFragment : Fragment() {
    private val tabs: List<String> get() = arguments?.getString(ARGS_TABS).orEmpty().split('|').filter { it.isNotEmpty() }
    private val buttons = mutableListOf<Button>()
    private var content: TextView? = null

    var selectedTab = 0
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val navigation = LinearLayout(context)
        arguments?.getString(ARGS_NAVIGATION)?.let { YLGsonUtil.gson().fromJson(it, Array<YLCommonEntry>::class.java) }?.forEach { entry ->
            navigation.addView(Button(context).apply {
                text = entry.title
                setOnClickListener(DispatchClickListener(9, NavigationItem(entry)))
            })
        }
        val bar = LinearLayout(context)
        buttons.clear()
        tabs.forEachIndexed { index, title ->
            buttons += Button(context).apply {
                text = title
                tag = index.toString()
                setOnClickListener(DispatchClickListener(6, this@YLRootFragment))
                bar.addView(this)
            }
        }
        content = TextView(context)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(navigation)
            addView(bar)
            addView(content)
            selectTab(savedInstanceState?.getInt(STATE_SELECTED_TAB) ?: selectedTab, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        buttons.clear()
        content = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_SELECTED_TAB, selectedTab)
    }

    /** Shows the tab at [index]; this stand-in draws no transition, so [smoothScroll] changes nothing. */
    fun selectTab(index: Int, smoothScroll: Boolean) {
        val title = tabs.getOrNull(index) ?: return
        selectedTab = index
        buttons.forEachIndexed { i, button -> button.isSelected = i == index }
        content?.text = title
    }

    companion object {
        const val ARGS_TABS = "tabs"
        const val ARGS_NAVIGATION = "navigation"
        private const val STATE_SELECTED_TAB = "selectedTab"
    }
}
