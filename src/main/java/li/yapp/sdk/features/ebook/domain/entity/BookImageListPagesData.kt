package li.yapp.sdk.features.ebook.domain.entity

import android.graphics.Bitmap

/** A book made of one image a page; [loadPage] draws a page's image to fit a size. */
class BookImageListPagesData(
    override val bookUrl: String,
    val pageData: List<PageData>,
    private val loadPage: suspend (page: PageData, width: Int, height: Int) -> Bitmap
) : BookPagesData {

    /** One page: the address of its image and the image's size in pixels. */
    data class PageData(val url: String, val width: Int, val height: Int)

    override suspend fun getPageBitmap(index: Int, width: Int, height: Int): Bitmap =
        loadPage(pageData[index], width, height)
}
