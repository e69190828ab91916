package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

class SearchViewAppearanceMapper(
    val containerAppearanceMapper: ContainerAppearanceMapper,
    val iconImageAppearanceMapper: IconImageAppearanceMapper,
    val priceTextBoxAppearanceMapper: PriceTextBoxAppearanceMapper,
    val radioButtonAppearanceMapper: RadioButtonAppearanceMapper,
    val textAppearanceMapper: TextAppearanceMapper
)
