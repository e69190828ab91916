package li.yapp.sdk.features.ecconnect.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo

/** What the filter screen opens with: the list's tab, its parameters, its current search. */
@Parcelize
data class SearchInfo(
    val tabBarUri: String,
    val tabBarId: String,
    val queryParamInfo: QueryParamInfo,
    val searchParam: SearchParam,
    val searchViewAppearance: SearchViewAppearance,
) : Parcelable
