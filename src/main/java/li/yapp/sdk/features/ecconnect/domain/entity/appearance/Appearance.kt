package li.yapp.sdk.features.ecconnect.domain.entity.appearance

/** The look of an EC-Connect tab's screens, as the API gives it. */
data class Appearance(
    val list: ListAppearance,
    val detailView: DetailViewAppearance?,
    val searchView: SearchViewAppearance?,
    val freeWordSearchView: FreeWordSearchViewAppearance,
)
