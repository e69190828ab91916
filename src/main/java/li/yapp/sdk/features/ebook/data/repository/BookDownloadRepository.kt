package li.yapp.sdk.features.ebook.data.repository

import android.app.DownloadManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import coil.ImageLoader
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.ebook.data.api.YLBookDescriptionJSON
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import okio.ByteString.Companion.encodeUtf8

/**
 * Books saved on the device, one folder each under the app's downloads: the book's files and its
 * description (book.json), which names them relative to the folder. A saved PDF is also listed in
 * the system's downloads.
 */
class BookDownloadRepository(
    val context: Context,
    val downloadManager: DownloadManager,
    val imageLoader: ImageLoader
) {
    private companion object {
        const val DESCRIPTION = "book.json"
        const val PDF = "book.pdf"
    }

    /** Saves the book at [bookUrl] that is the PDF [file] of [pageCount] pages; returns its folder. */
    @Suppress("DEPRECATION")
    suspend fun savePdf(bookUrl: String, file: File, pageCount: Int): File = withContext(Dispatchers.IO) {
        val folder = folder(bookUrl)
        val pdf = file.copyTo(File(folder, PDF), overwrite = true)
        describe(folder, YLBookDescriptionJSON().apply { this.pdf = PDF; this.pageCount = pageCount })
        downloadManager.addCompletedDownload(pdf.name, bookUrl, false, "application/pdf", pdf.path, pdf.length(), false)
        folder
    }

    /** Saves the book at [bookUrl] made of [pages], one image file a page; returns its folder. */
    suspend fun saveImages(bookUrl: String, pages: List<BookImageListPagesData.PageData>): File {
        val folder = withContext(Dispatchers.IO) { folder(bookUrl) }
        val saved = pages.mapIndexed { index, page ->
            val bitmap = BookRemoteImageRepository.getBitmap(imageLoader, context, page.url, page.width, page.height)
            val name = "${index + 1}.png"
            withContext(Dispatchers.IO) {
                File(folder, name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            YLBookDescriptionJSON.Page().apply { url = name; width = page.width; height = page.height }
        }
        withContext(Dispatchers.IO) { describe(folder, YLBookDescriptionJSON().apply { this.pages = saved }) }
        return folder
    }

    /** The description of the book saved in [folder], or null where none is. */
    fun getSavedBook(folder: File): YLBookDescriptionJSON? =
        File(folder, DESCRIPTION).takeIf { it.isFile }?.let { YLGsonUtil.gson().fromJson(it.readText(), YLBookDescriptionJSON::class.java) }

    private fun folder(bookUrl: String): File {
        val root = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
        return File(File(root, "books"), bookUrl.encodeUtf8().sha1().hex()).apply { mkdirs() }
    }

    private fun describe(folder: File, book: YLBookDescriptionJSON) = File(folder, DESCRIPTION).writeText(YLGsonUtil.gson().toJson(book))
}
