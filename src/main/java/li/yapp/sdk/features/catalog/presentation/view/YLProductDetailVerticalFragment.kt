package li.yapp.sdk.features.catalog.presentation.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Toast
import androidx.fragment.app.Fragment
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog
import li.yapp.sdk.databinding.ToolbarProductDetailBinding
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel
import youtube.player.api.PlayerEventRunnable

/**
 * Plain stand-in for the catalog's vertical product detail (the tree holds its toolbar's binding and
 * view model, not the catalog's products): the products named in [ARG_ITEMS] ("|" between them), one
 * row each, under the toolbar. The product at [currentPosition] is the one shown as selected, and
 * the one that the toolbar's share and info act on.
 */
class YLProductDetailVerticalFragment : Fragment(), YLProductDetailViewModel.Callback {
    @JvmField
    var currentPosition = 0
    private lateinit var listView: ListView
    private val items: List<String> by lazy {
        requireArguments().getString(ARG_ITEMS).orEmpty().split('|').filter { it.isNotEmpty() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        currentPosition = arguments?.getString(ARG_POSITION)?.toIntOrNull() ?: 0
        val root = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        ToolbarProductDetailBinding.inflate(inflater, root, true).viewModel = YLProductDetailViewModel(Color.WHITE, this)
        listView = ListView(requireContext()).apply {
            choiceMode = AbsListView.CHOICE_MODE_SINGLE
            adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_activated_1, items)
            setOnItemClickListener { _, _, position, _ ->
                currentPosition = position
                reloadItemData()
            }
        }
        root.addView(listView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listView.post(PlayerEventRunnable(5, listView, this))
    }

    /** Shows the product at [currentPosition] as selected, and names it in the screen's title. */
    fun reloadItemData() {
        listView.setItemChecked(currentPosition, true)
        requireActivity().title = items.getOrNull(currentPosition)
    }

    override fun onClickShare() {
        val item = items.getOrNull(currentPosition) ?: return
        // The app's share menu: the item is its title and the text that its "other app" row shares.
        YLShareMenuDialog.newInstance(true, item, null, null, "text/plain", item)
            .show(childFragmentManager, YLShareMenuDialog.SHARE_MENU_DIALOG_TAG)
    }

    override fun onClickInfo() {
        val item = items.getOrNull(currentPosition) ?: return
        Toast.makeText(requireContext(), item, Toast.LENGTH_LONG).show()
    }

    companion object {
        const val ARG_ITEMS = "items"
        const val ARG_POSITION = "position"
    }
}
