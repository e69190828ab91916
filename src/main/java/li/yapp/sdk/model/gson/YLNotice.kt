package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName

/**
 * お知らせの詳細情報を保持するオブジェクト
 */
data class YLNotice(
    /**
     * お知らせのタイトル
     */
    @SerializedName("title")
    val title: String? = "",
    /**
     * お知らせの要約
     */
    @SerializedName("summary")
    val summary: String? = ""
)
