package li.yapp.sdk.model

import androidx.annotation.DrawableRes

/** One row of the share menu: its icon and its shown title. */
data class YLShareItem(@DrawableRes val icon: Int, val title: String)
