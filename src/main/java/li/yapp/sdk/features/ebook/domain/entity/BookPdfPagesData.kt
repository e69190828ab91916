package li.yapp.sdk.features.ebook.domain.entity

import android.graphics.Bitmap

/** A book that is one PDF of [pageCount] pages; [render] draws a page to fit a size. */
class BookPdfPagesData(
    override val bookUrl: String,
    val pageCount: Int,
    private val render: suspend (index: Int, width: Int, height: Int) -> Bitmap
) : BookPagesData {

    companion object {
        /** The box that the pages of the list are drawn to fit, in pixels. */
        const val LIST_PAGE_SIZE = 480
    }

    /** The pages as the list of the book shows them. */
    val pageData = PdfPages(
        pageCount = pageCount,
        pageData = { index -> render(index, LIST_PAGE_SIZE, LIST_PAGE_SIZE) },
        thumbnailWidth = LIST_PAGE_SIZE
    )

    override suspend fun getPageBitmap(index: Int, width: Int, height: Int): Bitmap = render(index, width, height)
}
