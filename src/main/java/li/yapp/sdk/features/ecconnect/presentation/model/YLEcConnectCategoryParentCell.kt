package li.yapp.sdk.features.ecconnect.presentation.model

import android.content.Context
import kotlinx.coroutines.flow.StateFlow
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo

/**
 * The category shown above the child list of one level; tapping it selects [category] itself.
 *
 * @property firstCategory the category selected when the picker opened
 * @property initialCategory the current selection
 */
class YLEcConnectCategoryParentCell(
    val context: Context,
    val firstCategory: QueryParamInfo.SingleSelectionParam?,
    val initialCategory: StateFlow<QueryParamInfo.SingleSelectionParam?>,
    val category: QueryParamInfo.SingleSelectionParam,
    val appearance: SearchSelectionAppearance
)
