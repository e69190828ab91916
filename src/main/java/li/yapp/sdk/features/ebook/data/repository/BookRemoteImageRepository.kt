package li.yapp.sdk.features.ebook.data.repository

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Scale
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData

/** The page images of the book reader, through the app's image loader and its caches. */
class BookRemoteImageRepository(val context: Context, val imageLoader: ImageLoader) {

    /** The book at [bookUrl] made of [pages], each fetched once, reported in percent of the pages. */
    suspend fun load(
        bookUrl: String,
        pages: List<BookImageListPagesData.PageData>,
        onProgress: suspend (Int) -> Unit
    ): BookImageListPagesData {
        pages.forEachIndexed { index, page ->
            getBitmap(imageLoader, context, page.url, page.width, page.height)
            onProgress((index + 1) * 100 / pages.size)
        }
        return BookImageListPagesData(bookUrl, pages) { page, width, height -> getBitmap(imageLoader, context, page.url, width, height) }
    }

    companion object {
        /** The image at [url] drawn to fit within [width] x [height], in its own proportions. */
        suspend fun getBitmap(imageLoader: ImageLoader, context: Context, url: String, width: Int, height: Int): Bitmap {
            val request = ImageRequest.Builder(context).data(url).size(width, height).scale(Scale.FIT)
                .allowHardware(false).build()
            return when (val result = imageLoader.execute(request)) {
                is SuccessResult -> result.drawable.toBitmap()
                is ErrorResult -> throw result.throwable
            }
        }
    }
}
