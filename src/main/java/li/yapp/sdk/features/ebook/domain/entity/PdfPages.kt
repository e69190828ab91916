package li.yapp.sdk.features.ebook.domain.entity

import android.graphics.Bitmap

/**
 * The pages of a PDF as bitmaps drawn on demand, [thumbnailWidth] pixels wide at most:
 * [pageData] draws page i. A strip of thumbnails keeps the larger pages it stands for in
 * [pageBitmap].
 */
class PdfPages(
    val pageCount: Int,
    val pageData: suspend (Int) -> Bitmap,
    val pageBitmap: PdfPages? = null,
    val thumbnailWidth: Int
)
