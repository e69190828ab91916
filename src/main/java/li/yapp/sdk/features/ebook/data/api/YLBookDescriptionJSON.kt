package li.yapp.sdk.features.ebook.data.api

import androidx.annotation.Keep

/**
 * A book's description from the API: one PDF of [pageCount] pages ([pdf]), or one image a page
 * ([pages]). Addresses are relative to the description's own.
 */
@Keep
class YLBookDescriptionJSON {
    var pdf: String? = null
    var pageCount: Int = 0
    var pages: List<Page>? = null

    @Keep
    class Page {
        var url: String = ""
        var width: Int = 0
        var height: Int = 0
    }
}
