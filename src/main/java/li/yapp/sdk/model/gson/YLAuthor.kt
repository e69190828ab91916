package li.yapp.sdk.model.gson

import androidx.annotation.Keep

/**
 * 著者に関するJSONデータの構造を定義するクラス
 */
@Keep
data class YLAuthor (
    //著者の名前
    var name: String = ""
) {
}
