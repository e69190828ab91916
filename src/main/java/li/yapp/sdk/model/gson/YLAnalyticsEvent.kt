package li.yapp.sdk.model.gson

import androidx.annotation.Keep

/** The analytics event sent when an entry is used. */
@Keep
data class YLAnalyticsEvent(
    val category: String = "",
    val label: String = "",
)
