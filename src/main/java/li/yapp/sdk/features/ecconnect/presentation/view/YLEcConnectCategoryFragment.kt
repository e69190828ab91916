package li.yapp.sdk.features.ecconnect.presentation.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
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

/**
 * The category picker: one page of its pager per level of the breadcrumb, from the top category
 * down to the one whose children are shown. A chosen category goes back to the search screen that
 * opened the picker (its [YLEcConnectSearchViewModel], under the top category's id), and the picker
 * closes.
 */
internal class YLEcConnectCategoryFragment : Fragment(R.layout.fragment_ec_connect_category),
    YLEcConnectCategoryViewModel.Callback {
    private val searchViewModel: YLEcConnectSearchViewModel by activityViewModels()

    val viewModel: YLEcConnectCategoryViewModel by viewModels {
        viewModelFactory { initializer { YLEcConnectCategoryViewModel(this@YLEcConnectCategoryFragment) } }
    }

    @Suppress("DEPRECATION")
    val category: QueryParamInfo.Category by lazy { requireArguments().getParcelable(ARGS_CATEGORY)!! }

    @Suppress("DEPRECATION")
    val appearance: SearchSelectionAppearance by lazy { requireArguments().getParcelable(ARGS_APPEARANCE)!! }

    private var binding: FragmentEcConnectCategoryBinding? = null

    /** The levels shown: the top one, and one more for each step down. */
    private var levels = 1

    companion object {
        private const val ARGS_CATEGORY = "ARGS_CATEGORY"
        private const val ARGS_APPEARANCE = "ARGS_APPEARANCE"
        private const val ARGS_SELECTED_ID = "ARGS_SELECTED_ID"

        /** The picker of [category]'s sub-categories, [selectedId] the one chosen now (none: the top one). */
        fun newInstance(category: QueryParamInfo.Category, appearance: SearchSelectionAppearance, selectedId: String?) =
            YLEcConnectCategoryFragment().apply {
                arguments = bundleOf(ARGS_CATEGORY to category, ARGS_APPEARANCE to appearance, ARGS_SELECTED_ID to selectedId)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            viewModel.setup(requireArguments().getString(ARGS_SELECTED_ID)?.let { category.getSingleSelectionParamFrom(it) })
        }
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

    /** Each level is built again when the levels change, so it shows the selection as it is now. */
    @Suppress("DEPRECATION")
    private inner class LevelAdapter : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount() = levels

        override fun getItem(position: Int): Fragment = YLEcConnectCategoryChildFragment.newInstance(position)

        override fun getItemPosition(item: Any) = PagerAdapter.POSITION_NONE
    }
}
