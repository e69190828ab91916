package li.yapp.sdk.core.domain.entity

import li.yapp.sdk.model.gson.YLCommonEntry

/** A button of a navigation bar: the entry it opens. */
data class NavigationItem(val entry: YLCommonEntry)
