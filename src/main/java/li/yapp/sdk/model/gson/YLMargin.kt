package li.yapp.sdk.model.gson

import androidx.annotation.Keep

/** Space around or inside a view, per side. */
@Keep
data class YLMargin(
    var top: Int = 0,
    var right: Int = 0,
    var bottom: Int = 0,
    var left: Int = 0,
)
