package li.yapp.sdk.features.ebook.data.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.IOException
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.ByteString.Companion.encodeUtf8

/** The PDFs of the book reader: fetched into the app's cache, and drawn page by page. */
class BookRemotePdfRepository(val okHttpClient: OkHttpClient, val context: Context) {

    /**
     * The PDF at [url], fetched into the cache and reported in whole percent as it arrives (when
     * the server gives its length). A copy replaces the one before only once it is whole.
     */
    suspend fun fetch(url: String, onProgress: suspend (Int) -> Unit): File = withContext(Dispatchers.IO) {
        val file = File(File(context.cacheDir, "books"), url.encodeUtf8().sha1().hex() + ".pdf")
        val part = File(file.path + ".part")
        okHttpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            val body = response.body ?: throw IOException("No body for $url")
            val length = body.contentLength()
            file.parentFile?.mkdirs()
            part.outputStream().use { output ->
                val input = body.byteStream()
                val buffer = ByteArray(8192)
                var total = 0L
                var shown = -1
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    total += read
                    val percent = if (length > 0) (total * 100 / length).toInt() else -1
                    if (percent > shown) {
                        shown = percent
                        onProgress(percent)
                    }
                }
            }
        }
        if (!part.renameTo(file)) throw IOException("Cannot keep $file")
        file
    }

    /** The book at [bookUrl] whose PDF of [pageCount] pages is [file]. */
    fun open(bookUrl: String, file: File, pageCount: Int): BookPdfPagesData =
        BookPdfPagesData(bookUrl, pageCount) { index, width, height -> render(file, index, width, height) }

    /** Page [index] of [file] drawn by Android's PdfRenderer to fit [width] x [height]; the file is closed again. */
    private suspend fun render(file: File, index: Int, width: Int, height: Int): Bitmap = withContext(Dispatchers.IO) {
        PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).use { pdf ->
            pdf.openPage(index).use { page ->
                val scale = min(width.toFloat() / page.width, height.toFloat() / page.height)
                val bitmap = Bitmap.createBitmap(
                    max(1, (page.width * scale).roundToInt()), max(1, (page.height * scale).roundToInt()), Bitmap.Config.ARGB_8888
                )
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                bitmap
            }
        }
    }
}
