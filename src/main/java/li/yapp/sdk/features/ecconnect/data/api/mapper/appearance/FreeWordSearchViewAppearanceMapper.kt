package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

class FreeWordSearchViewAppearanceMapper(
    val containerAppearanceMapper: ContainerAppearanceMapper,
    val iconImageAppearanceMapper: IconImageAppearanceMapper,
    val listBorderAppearanceMapper: ListBorderAppearanceMapper,
    val textAppearanceMapper: TextAppearanceMapper,
    val editTextAppearanceMapper: EditTextAppearanceMapper
)
