package li.yapp.sdk.features.ebook.domain.entity

import android.graphics.Bitmap

/** The pages of a loaded book, whatever they are made of. */
interface BookPagesData {
    /** The address of the book, which its reading position is kept under. */
    val bookUrl: String

    /** Page [index] drawn to fit within [width] x [height] pixels, in its own proportions. */
    suspend fun getPageBitmap(index: Int, width: Int, height: Int): Bitmap
}
