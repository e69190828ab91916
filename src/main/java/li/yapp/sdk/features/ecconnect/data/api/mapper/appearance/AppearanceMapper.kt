/*
 * Turns the appearance JSON into the Appearance entity by handing each screen's section to its own
 * mapper. It also holds the default colours and the colour parsing that those mappers share.
 */
package li.yapp.sdk.features.ecconnect.data.api.mapper.appearance

import android.graphics.Color
import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectAppearanceJSON
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.Appearance

class AppearanceMapper(
    val listViewAppearanceMapper: ListViewAppearanceMapper,
    val detailViewAppearanceMapper: DetailViewAppearanceMapper,
    val searchViewAppearanceMapper: SearchViewAppearanceMapper,
    val freeWordSearchViewAppearanceMapper: FreeWordSearchViewAppearanceMapper
) {
    /**
     * Sections map independently. The list and free-word search parts always produce a value,
     * while the detail and search parts stay null when their JSON section is absent.
     */
    fun map(json: YLEcConnectAppearanceJSON): Appearance = Appearance(
        listViewAppearanceMapper.map(json.list),
        detailViewAppearanceMapper.map(json.detailView),
        searchViewAppearanceMapper.map(json.searchView),
        freeWordSearchViewAppearanceMapper.map(json.freeWordSearchView),
    )
}

/**
 * These defaults are used for any colour that is missing or unparsable.
 */
internal const val DEFAULT_BACKGROUND_COLOR = Color.WHITE
internal const val DEFAULT_TEXT_COLOR = Color.DKGRAY

/** An API colour ("#rrggbb" or "#aarrggbb"); [default] when it is missing or not a colour. */
internal fun parseColorOr(value: String?, default: Int): Int =
    value?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: default
