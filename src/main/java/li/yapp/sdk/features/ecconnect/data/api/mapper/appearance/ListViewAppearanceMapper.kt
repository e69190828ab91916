package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

class ListViewAppearanceMapper(
    val containerAppearanceMapper: ContainerAppearanceMapper,
    val iconImageAppearanceMapper: IconImageAppearanceMapper,
    val textAppearanceMapper: TextAppearanceMapper,
    val editTextAppearanceMapper: EditTextAppearanceMapper,
    val thumbnailImageAppearanceMapper: ThumbnailImageAppearanceMapper
)
