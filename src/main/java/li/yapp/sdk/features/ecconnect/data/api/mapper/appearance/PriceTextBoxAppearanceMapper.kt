/*
 * Holds a container and a text appearance mapper and declares no methods.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

class PriceTextBoxAppearanceMapper(
    val containerAppearanceMapper: ContainerAppearanceMapper,
    val textAppearanceMapper: TextAppearanceMapper
)
