/*
 * Holds Resources and six appearance mappers as public properties: container, icon image, price
 * text box, list border, radio button and text. It declares no methods, so each instance only
 * carries these dependencies.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper

import android.content.res.Resources
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ContainerAppearanceMapper
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.IconImageAppearanceMapper
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.ListBorderAppearanceMapper
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.PriceTextBoxAppearanceMapper
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.RadioButtonAppearanceMapper
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.TextAppearanceMapper

/**
 * Every dependency arrives through the constructor, and the class keeps no other state.
 */
class SearchItemMapper(
    val resources: Resources,
    val containerAppearanceMapper: ContainerAppearanceMapper,
    val iconImageAppearanceMapper: IconImageAppearanceMapper,
    val priceTextBoxAppearanceMapper: PriceTextBoxAppearanceMapper,
    val listBorderAppearanceMapper: ListBorderAppearanceMapper,
    val radioButtonAppearanceMapper: RadioButtonAppearanceMapper,
    val textAppearanceMapper: TextAppearanceMapper
)
