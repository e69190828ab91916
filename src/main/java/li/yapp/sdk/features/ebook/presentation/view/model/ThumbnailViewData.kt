package li.yapp.sdk.features.ebook.presentation.view.model

import li.yapp.sdk.features.ebook.domain.entity.PdfPages

/**
 * The strip of page thumbnails: each [widthPx] wide and [spacingPx] apart, in the first page's
 * proportions (the last page in its own), scrolled to [index]. A PDF's thumbnails are drawn from
 * [pdfPages]; an image book's from its pages.
 */
data class ThumbnailViewData(
    val index: Int,
    val widthPx: Int,
    val aspectRatio: Float,
    val lastImageAspectRatio: Float,
    val spacingPx: Int,
    val landscape: Boolean,
    val pdfPages: PdfPages?
)
