package li.yapp.sdk.features.ecconnect.presentation.view

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import li.yapp.sdk.R
import li.yapp.sdk.features.ecconnect.domain.entity.SearchInfo
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.SearchMultipleSelectionInfo
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectSearchViewModel

/**
 * Plain stand-in for the EC filter screen, which this app does not have: one button for each
 * multiple-selection section of the list's parameters opens YLEcConnectSearchMultipleSelectionFragment
 * for it, one for the categories opens YLEcConnectCategoryFragment in this screen's colours, and OK
 * hands the list's search, with the choices made here, back to the list
 * (YLEcConnectListFragment.KEY_MODIFIED_SEARCH_PARAM in the result).
 */
class YLEcConnectSearchFragment : Fragment() {
    @Suppress("DEPRECATION")
    private val info: SearchInfo by lazy { requireArguments().getParcelable(YLEcConnectListFragment.BUNDLE_KEY_INFO)!! }
    private val viewModel: YLEcConnectSearchViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(info.searchViewAppearance.backgroundColor)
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

    private fun openSection(section: QueryParamInfo.Section) {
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
        val chosen = (info.searchParam.params + viewModel.selectedParams.value.orEmpty())[category.id]?.firstOrNull()
        open(YLEcConnectCategoryFragment.newInstance(category, appearance, chosen))
    }

    private fun open(fragment: Fragment) {
        parentFragmentManager.beginTransaction().replace(android.R.id.content, fragment).addToBackStack(null).commit()
    }

    private fun finishSearch() {
        val searchParam = info.searchParam.copy(params = info.searchParam.params + viewModel.selectedParams.value.orEmpty())
        requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra(YLEcConnectListFragment.KEY_MODIFIED_SEARCH_PARAM, searchParam))
        requireActivity().finish()
    }
}
