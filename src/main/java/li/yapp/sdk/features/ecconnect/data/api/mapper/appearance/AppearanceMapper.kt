package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

class AppearanceMapper(
    val listViewAppearanceMapper: ListViewAppearanceMapper,
    val detailViewAppearanceMapper: DetailViewAppearanceMapper,
    val searchViewAppearanceMapper: SearchViewAppearanceMapper,
    val freeWordSearchViewAppearanceMapper: FreeWordSearchViewAppearanceMapper
)
