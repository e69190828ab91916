package li.yapp.sdk.features.shop.domain.entity

import li.yapp.sdk.model.gson.YLAnalyticsEvent

/** One shop: its name, where it is, and the analytics event sent when it is used. */
data class YLShopDetailData(
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val analyticsEvent: YLAnalyticsEvent?
) {
    companion object {
        /**
         * The shops of [text]: "|" between shops, each "name~latitude~longitude"; a shop's event is
         * in category "shop", labelled with its name.
         */
        fun parseList(text: String?): List<YLShopDetailData> = text.orEmpty().split('|').filter { it.isNotEmpty() }.map {
            val (name, latitude, longitude) = (it.split('~') + listOf("0", "0")).take(3)
            YLShopDetailData(name, latitude.toDoubleOrNull() ?: 0.0, longitude.toDoubleOrNull() ?: 0.0, YLAnalyticsEvent("shop", name))
        }
    }
}
