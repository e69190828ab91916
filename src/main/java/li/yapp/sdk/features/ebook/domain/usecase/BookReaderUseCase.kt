package li.yapp.sdk.features.ebook.domain.usecase

import android.net.Uri
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.data.api.YLBookDescriptionJSON
import li.yapp.sdk.features.ebook.data.db.BookReaderLocalStateDao
import li.yapp.sdk.features.ebook.data.repository.BookDownloadRepository
import li.yapp.sdk.features.ebook.data.repository.BookReaderRepository
import li.yapp.sdk.features.ebook.data.repository.BookRemoteImageRepository
import li.yapp.sdk.features.ebook.data.repository.BookRemotePdfRepository
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.YLBookData
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookDataState
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLResult
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.HttpException

/**
 * The book reader's work: a book's pages from the API (a PDF, or one image a page), or from the
 * copy saved on the device when the API can't be reached; the page last read; saving a book.
 */
class BookReaderUseCase(
    private val bookReaderRepository: BookReaderRepository,
    private val bookRemotePdfRepository: BookRemotePdfRepository,
    private val bookRemoteImageRepository: BookRemoteImageRepository,
    private val bookDownloadRepository: BookDownloadRepository,
    private val bookReaderLocalStateDao: BookReaderLocalStateDao
) {
    /**
     * The book's pages, fetched with their progress in percent: Loaded, Failed where the API
     * refuses the book, Cache from the saved copy where the API can't be reached; else an Error.
     */
    suspend fun loadData(book: YLBookData, onProgress: suspend (Int) -> Unit): YLResult<BookDataState> {
        return try {
            val description = bookReaderRepository.getBookDescription(book.url)
            val pages = pages(book.url, description, onProgress, { resolve(book.url, it) }) { bookRemotePdfRepository.fetch(it, onProgress) }
            YLResult.Success(BookDataState.Loaded(pages))
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            YLResult.Success(BookDataState.Failed(ErrorType.fromNetWorkError(e)))
        } catch (e: IOException) {
            loadSaved(book, onProgress) ?: YLResult.Error(e)
        } catch (e: Exception) {
            YLResult.Error(e)
        }
    }

    private suspend fun loadSaved(book: YLBookData, onProgress: suspend (Int) -> Unit): YLResult<BookDataState>? {
        val folder = withContext(Dispatchers.IO) { bookReaderLocalStateDao.getFilePath(book.url) }?.let(::File) ?: return null
        val description = withContext(Dispatchers.IO) { bookDownloadRepository.getSavedBook(folder) } ?: return null
        return try {
            val pages = pages(book.url, description, onProgress, { Uri.fromFile(File(folder, it)).toString() }) { File(folder, Uri.parse(it).lastPathSegment!!) }
            YLResult.Success(BookDataState.Cache(pages))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            YLResult.Error(e)
        }
    }

    /** The pages that [description] names, its addresses resolved by [resolve]; [pdfFile] gets its PDF. */
    private suspend fun pages(
        bookUrl: String,
        description: YLBookDescriptionJSON,
        onProgress: suspend (Int) -> Unit,
        resolve: (String) -> String,
        pdfFile: suspend (String) -> File
    ): BookPagesData {
        val pdf = description.pdf
        return if (pdf != null) {
            bookRemotePdfRepository.open(bookUrl, pdfFile(resolve(pdf)), description.pageCount)
        } else {
            bookRemoteImageRepository.load(bookUrl, imagePages(description, resolve), onProgress)
        }
    }

    suspend fun getLastSavedPosition(url: String): Int =
        withContext(Dispatchers.IO) { bookReaderLocalStateDao.getPosition(url) } ?: 0

    suspend fun savePosition(data: BookPagesData, position: Int) =
        withContext(Dispatchers.IO) { bookReaderLocalStateDao.savePosition(data.bookUrl, position) }

    /**
     * Saves the book on the device, where loadData finds it when the API can't be reached: [onStart],
     * then [onSuccess] with the book and the folder it is saved in, or [onFailure] with the reason.
     */
    suspend fun downloadFile(
        yLBookData: YLBookData,
        onStart: () -> Unit,
        onFailure: (String) -> Unit,
        onSuccess: (YLBookData, String) -> Unit
    ) {
        onStart()
        try {
            val url = yLBookData.url
            val description = bookReaderRepository.getBookDescription(url)
            val pdf = description.pdf
            val folder = if (pdf != null) {
                bookDownloadRepository.savePdf(url, bookRemotePdfRepository.fetch(resolve(url, pdf)) {}, description.pageCount)
            } else {
                bookDownloadRepository.saveImages(url, imagePages(description) { resolve(url, it) })
            }
            withContext(Dispatchers.IO) { bookReaderLocalStateDao.saveFilePath(url, folder.path) }
            onSuccess(yLBookData, folder.path)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onFailure(e.message ?: e.toString())
        }
    }

    private fun imagePages(description: YLBookDescriptionJSON, resolve: (String) -> String) =
        description.pages.orEmpty().map { BookImageListPagesData.PageData(resolve(it.url), it.width, it.height) }

    private fun resolve(base: String, relative: String): String =
        base.toHttpUrl().resolve(relative)?.toString() ?: throw IOException("Bad address: $relative")
}
