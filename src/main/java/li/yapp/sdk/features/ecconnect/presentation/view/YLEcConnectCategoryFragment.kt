package li.yapp.sdk.features.ecconnect.presentation.view

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.viewpager.widget.PagerAdapter
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentEcConnectCategoryBinding
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo.SingleSelectionParam
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryViewModel
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectSearchViewModel
import ui.popup.ArgumentReaders

/**
 * The category picker: one page of its pager per level of the breadcrumb, from the top category
 * down to the one whose children are shown. A chosen category goes back to the search screen that
 * opened the picker (its [YLEcConnectSearchViewModel], under the top category's id), and the picker
 * closes.
 */
internal class YLEcConnectCategoryFragment : Fragment(R.layout.fragment_ec_connect_category),
    YLEcConnectCategoryViewModel.Callback {
    private val searchViewModel: YLEcConnectSearchViewModel by activityViewModels()

    /** Kept with the view model over a configuration change, and pointed at the picker made again. */
    private val currentPicker: CurrentPicker by viewModels { viewModelFactory { initializer { CurrentPicker() } } }

    val viewModel: YLEcConnectCategoryViewModel by viewModels {
        viewModelFactory { initializer { YLEcConnectCategoryViewModel(currentPicker) } }
    }

    @Suppress("DEPRECATION")
    val category: QueryParamInfo.Category by lazy {
        (if (Build.VERSION.SDK_INT >= 33) ArgumentReaders.getCategoryInfo(requireArguments())
        else requireArguments().getParcelable(ARGUMENT_CATEGORY_INFO)) as QueryParamInfo.Category
    }

    @Suppress("DEPRECATION")
    val appearance: SearchSelectionAppearance by lazy {
        (if (Build.VERSION.SDK_INT >= 33) ArgumentReaders.getSearchSelectionAppearance(requireArguments())
        else requireArguments().getParcelable(ARGUMENT_APPEARANCE)) as SearchSelectionAppearance
    }

    private var binding: FragmentEcConnectCategoryBinding? = null

    /** The levels shown: the top one, and one more for each step down. */
    private var levels = 1

    companion object {
        private const val ARGUMENT_CATEGORY_INFO = "ARGUMENT_CATEGORY_INFO"
        private const val ARGUMENT_APPEARANCE = "ARGUMENT_APPEARANCE"
        private const val ARGUMENT_SELECT_CATEGORY = "ARGUMENT_SELECT_CATEGORY"
        private const val STATE_LEVELS = "STATE_LEVELS"

        /** The picker of [category]'s sub-categories, [selected] the one chosen now (none: the top one). */
        fun newInstance(category: QueryParamInfo.Category, appearance: SearchSelectionAppearance, selected: SingleSelectionParam?) =
            YLEcConnectCategoryFragment().apply {
                arguments = bundleOf(ARGUMENT_CATEGORY_INFO to category, ARGUMENT_APPEARANCE to appearance, ARGUMENT_SELECT_CATEGORY to selected)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A view model kept over a configuration change keeps its selection, shown at the levels
        // saved with it; a new one, also after the process was ended, starts from the arguments.
        val kept = currentPicker.picker != null
        currentPicker.picker = this
        if (kept) {
            levels = savedInstanceState?.getInt(STATE_LEVELS, 1) ?: 1
        } else {
            @Suppress("DEPRECATION")
            viewModel.setup((if (Build.VERSION.SDK_INT >= 33) ArgumentReaders.getSelectCategory(requireArguments())
            else requireArguments().getParcelable(ARGUMENT_SELECT_CATEGORY)) as SingleSelectionParam?)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_LEVELS, levels)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentEcConnectCategoryBinding.bind(view)
        this.binding = binding
        binding.categoryPager.adapter = LevelAdapter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Shows [levels] levels, the last of them. */
    private fun showLevels(levels: Int) {
        this.levels = levels
        val pager = binding?.categoryPager ?: return
        pager.adapter?.notifyDataSetChanged()
        pager.currentItem = levels - 1
    }

    override fun backCategory(position: Int) = showLevels(position + 1)

    override fun goChild(parent: SingleSelectionParam) = showLevels(parent.idBreadCrumb.size)

    override fun closeCategory() {
        parentFragmentManager.popBackStack()
    }

    override fun changeParam(category: SingleSelectionParam) {
        val top = this.category.value.id
        searchViewModel.setSelectedParam(top, listOfNotNull(category.value.id.takeIf { it != top }))
        closeCategory()
    }

    /** The view model's callback: hands each call on to the picker that shows the view model now. */
    private class CurrentPicker : ViewModel(), YLEcConnectCategoryViewModel.Callback {
        var picker: YLEcConnectCategoryFragment? = null

        override fun backCategory(position: Int) { picker?.backCategory(position) }

        override fun goChild(parent: SingleSelectionParam) { picker?.goChild(parent) }

        override fun closeCategory() { picker?.closeCategory() }

        override fun changeParam(category: SingleSelectionParam) { picker?.changeParam(category) }
    }

    /** Each level is built again when the levels change, so it shows the selection as it is now. */
    @Suppress("DEPRECATION")
    private inner class LevelAdapter : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount() = levels

        override fun getItem(position: Int): Fragment = YLEcConnectCategoryChildFragment.newInstance(position)

        override fun getItemPosition(item: Any) = PagerAdapter.POSITION_NONE
    }
}
