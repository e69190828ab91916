package li.yapp.sdk.features.ecconnect.domain.entity

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A product search: the free word, and the values chosen for each narrowing parameter (a sort, a
 * category, a multiple-selection section), by the parameter's name.
 */
@Parcelize
data class SearchParam(
    val freeWord: String? = null,
    val params: Map<String, List<String>> = emptyMap(),
) : Parcelable {
    /** The query of a list request: each parameter's values joined by commas, the free word as "q". */
    fun toQuery(): Map<String, String> =
        params.filterValues { it.isNotEmpty() }.mapValues { it.value.joinToString(",") } +
            listOfNotNull(freeWord?.let { FREE_WORD to it })

    companion object {
        const val FREE_WORD = "q"

        /** The search that a list's entry URI starts with: its query parameters, "q" the free word. */
        fun getSearchParamFromUri(uri: Uri): SearchParam = SearchParam(
            uri.getQueryParameter(FREE_WORD)?.ifEmpty { null },
            (uri.queryParameterNames - FREE_WORD).associateWith { name ->
                uri.getQueryParameters(name).flatMap { it.split(",") }.filter { it.isNotEmpty() }
            },
        )
    }
}
