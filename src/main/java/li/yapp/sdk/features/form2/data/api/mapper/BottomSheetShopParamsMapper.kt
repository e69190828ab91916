/*
 * Turns a shop component's JSON into a single-group select whose options each carry the shop's
 * data, including its coordinates.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import com.google.gson.JsonObject
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo.Option
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo.OptionGroup
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData

class BottomSheetShopParamsMapper(
    val application: Application,
    val bottomSheetParamsMapper: BottomSheetParamsMapper
) {
    /** {"type": "shop", "key", "title", "required", "shops": [{"id", "name", "latitude", "longitude"}]}: one shop is picked. */
    fun map(json: JsonObject): SelectComponentInfo {
        val options = json.objects("shops").map {
            // Unlike the string reads, latitude and longitude have no default: a missing member
            // makes get return null and the read throws.
            val shop = CheckinShopData(it.string("id"), it.string("name"), it.get("latitude").asDouble, it.get("longitude").asDouble)
            // The option id is the shop id, so the answer sent is made of shop ids.
            Option(shop.id, shop.name, shop)
        }
        // The only group is labelled with the field's title; required and multiple come from the
        // JSON through create.
        return bottomSheetParamsMapper.create(json, listOf(OptionGroup(json.string("title"), options)))
    }
}
