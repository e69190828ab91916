package li.yapp.sdk.model.gson

import androidx.annotation.Keep

/** The analytics settings of a feed's screen. */
@Keep
class YLAnalyticsScreen
