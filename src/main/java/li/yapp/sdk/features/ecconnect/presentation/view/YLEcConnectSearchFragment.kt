/*
 * Builds the filter screen in code and keeps the chosen sort, price range and sale flag in fields
 * seeded from the list's search parameters in onCreate. Section and category buttons replace this
 * screen on the back stack with their own screens. Their picks are read back from the
 * activity-scoped view model's selectedParams. finishSearch merges the list's parameters, this
 * screen's choices and those picks, in that order of priority from lowest to highest, and returns
 * the result to the list.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.xwray.groupie.GroupieViewHolder
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemEcConnectSearchPriceBinding
import li.yapp.sdk.databinding.ItemEcConnectSearchSortBinding
import li.yapp.sdk.features.ecconnect.domain.entity.SearchInfo
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchMultipleSelectionInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchSortInfo
import li.yapp.sdk.features.ecconnect.presentation.view.item.SearchPriceItem
import li.yapp.sdk.features.ecconnect.presentation.view.item.SearchSaleItem
import li.yapp.sdk.features.ecconnect.presentation.view.item.SearchSortItem
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectSearchViewModel
import ui.popup.ArgumentReaders

/**
 * Plain stand-in for the EC filter screen, which this app does not have: the sort, price range and
 * sale rows (a tap on a row takes the focus and the soft keyboard away from the price fields), one
 * button for each multiple-selection section of the list's parameters, which opens
 * YLEcConnectSearchMultipleSelectionFragment for it, one for the categories, which opens
 * YLEcConnectCategoryFragment in this screen's colours, and OK, which hands the list's search, with
 * the choices made here, back to the list (YLEcConnectListFragment.KEY_MODIFIED_SEARCH_PARAM in the
 * result).
 */
class YLEcConnectSearchFragment : Fragment() {
    /**
     * Read lazily from the arguments under BUNDLE_KEY_INFO, through ArgumentReaders on API 33 and
     * later. It fails if the info is missing.
     */
    @Suppress("DEPRECATION")
    private val info: SearchInfo by lazy {
        (if (Build.VERSION.SDK_INT >= 33) ArgumentReaders.getSearchInfo(requireArguments()) else requireArguments().getParcelable(YLEcConnectListFragment.BUNDLE_KEY_INFO)) as SearchInfo
    }
    /**
     * Activity-scoped, so selectedParams outlives this fragment's view while a section or category
     * screen replaces it.
     */
    private val viewModel: YLEcConnectSearchViewModel by activityViewModels()
    /**
     * The label of the chosen sort, or null when neither the parameters nor a default sort supply
     * one.
     */
    private var sort: String? = null
    private var sale = false
    /**
     * Lazy, and it holds the typed price values, which survive this fragment's view being rebuilt.
     */
    private val price by lazy { SearchPriceItem(::dropFocus) }

    /**
     * The view is rebuilt from the current fields each time the fragment returns from the back
     * stack, so the choices made earlier show again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(info.searchViewAppearance.backgroundColor)
            addSearchRows(inflater, this)
            info.queryParamInfo.sections.forEach { section ->
                addView(Button(context).apply {
                    text = section.label
                    setOnClickListener { openSection(section) }
                })
            }
            info.queryParamInfo.category?.let { category ->
                addView(Button(context).apply {
                    text = category.label
                    setOnClickListener { openCategory(category) }
                })
            }
            addView(Button(context).apply {
                setText(R.string.ec_connect_search_ok)
                setOnClickListener { finishSearch() }
            })
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val params = info.searchParam.params
        // onCreate runs before onCreateView, so the rows start from these values. Only the first
        // value of each parameter is used, and the sort falls back to the first sort flagged as
        // default.
        sort = params[SORT]?.firstOrNull() ?: info.queryParamInfo.sorts.firstOrNull { it.defaultFlg }?.label
        price.minPrice.value = params[MIN_PRICE]?.firstOrNull()
        price.maxPrice.value = params[MAX_PRICE]?.firstOrNull()
        // Sale starts on only for the value "1". For example, sale=["0"] or a missing key leaves
        // it off.
        sale = params[SALE]?.firstOrNull() == "1"
    }

    private fun addSearchRows(inflater: LayoutInflater, layout: LinearLayout) {
        val colors = info.searchViewAppearance
        val sorts = info.queryParamInfo.sorts
        val appearance = SearchSortInfo.Appearance(colors.textColor, Color.GRAY, colors.textColor, Color.GRAY, 15f, 13f)
        // Every sort whose label equals the current sort is marked as default, so the row shows it
        // as picked.
        val sortItem = SearchSortItem(SearchSortInfo(sorts.map { it.copy(defaultFlg = it.label == sort) }, appearance), { picked, _ -> sort = picked.label }, ::dropFocus)
        // The rows are bound at positions 0, 1 and 2. The sort and price bindings attach
        // themselves to the layout, while the sale view is inflated unattached and added by hand.
        sortItem.bind(ItemEcConnectSearchSortBinding.inflate(inflater, layout, true), 0)
        val priceBinding = ItemEcConnectSearchPriceBinding.inflate(inflater, layout, true)
        // Gives the price binding a lifecycle owner so it can observe the price values.
        priceBinding.lifecycleOwner = viewLifecycleOwner
        price.bind(priceBinding, 1)
        val saleItem = SearchSaleItem(sale, { sale = it }, ::dropFocus)
        saleItem.bind(GroupieViewHolder(inflater.inflate(saleItem.getLayout(), layout, false).also { layout.addView(it) }), 2)
    }

    /** A row was tapped: the price fields lose the focus, and the soft keyboard closes. */
    private fun dropFocus() {
        val view = requireView()
        view.findFocus()?.clearFocus()
        // The keyboard is hidden using the root view's window token. Without the input method
        // service nothing is hidden.
        requireContext().getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun openSection(section: QueryParamInfo.Section) {
        // The back control uses the screen's text colour.
        val appearance = SearchMultipleSelectionInfo.Appearance(SearchMultipleSelectionInfo.Back(info.searchViewAppearance.textColor))
        open(YLEcConnectSearchMultipleSelectionFragment.newInstance(SearchMultipleSelectionInfo(section.name, section.items, appearance)))
    }

    private fun openCategory(category: QueryParamInfo.Category) {
        val look = info.searchViewAppearance
        val appearance = SearchSelectionAppearance(
            SearchSelectionAppearance.List(look.backgroundColor, ColorUtils.blendARGB(look.backgroundColor, look.textColor, 0.15f),
                look.textColor, look.textColor, 16, 16, look.textColor, look.textColor),
            SearchSelectionAppearance.Background(look.backgroundColor),
            SearchSelectionAppearance.Back(look.textColor),
            SearchSelectionAppearance.Title(look.textColor, 18, Typeface.BOLD, look.textColor, 1),
        )
        // A pick stored in selectedParams wins over the list's value for the same key. Only the
        // first value is used, and null leaves nothing preselected.
        val chosen = (info.searchParam.params + viewModel.selectedParams.value.orEmpty())[category.id]?.firstOrNull()
        open(YLEcConnectCategoryFragment.newInstance(category, appearance, chosen?.let { category.getSingleSelectionParamFrom(it) }))
    }

    private fun open(fragment: Fragment) {
        // The screen replaces the activity's content view and is added to the back stack, so Back
        // returns to this screen.
        parentFragmentManager.beginTransaction().replace(android.R.id.content, fragment).addToBackStack(null).commit()
    }

    private fun finishSearch() {
        // Empty price text and an unchecked sale become empty lists, so the merge clears any
        // earlier value for those keys.
        val chosen = mapOf(
            SORT to listOfNotNull(sort),
            MIN_PRICE to listOfNotNull(price.minPrice.value?.ifEmpty { null }),
            MAX_PRICE to listOfNotNull(price.maxPrice.value?.ifEmpty { null }),
            SALE to if (sale) listOf("1") else emptyList(),
        )
        // In Map plus, later maps win. For example, list params sort=["new"] with chosen
        // sort=["price"] give sort=["price"], and selectedParams overrides both for any key it
        // holds.
        val searchParam = info.searchParam.copy(params = info.searchParam.params + chosen + viewModel.selectedParams.value.orEmpty())
        requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra(YLEcConnectListFragment.KEY_MODIFIED_SEARCH_PARAM, searchParam))
        requireActivity().finish()
    }

    private companion object {
        /** The search's parameters for the sort, the price range and sale items only. */
        const val SORT = "sort"
        const val MIN_PRICE = "min_price"
        const val MAX_PRICE = "max_price"
        const val SALE = "sale"
    }
}
