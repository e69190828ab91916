package li.yapp.sdk.features.ecconnect.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.FreeWordSearchViewAppearance

/** What the free-word search screen opens with: the list's current search and the screen's look. */
@Parcelize
data class FreeWordSearchInfo(
    val searchParam: SearchParam,
    val searchViewAppearance: FreeWordSearchViewAppearance,
) : Parcelable
