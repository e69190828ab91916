package li.yapp.sdk.features.ebook.data.repository

import java.util.concurrent.ConcurrentHashMap
import li.yapp.sdk.features.ebook.data.datasource.BookPreviewRemoteDataSource

/**
 * The PDFs of the PDF.js reader. The app keeps one of these (a shared binding), and with it the last
 * copy of each PDF fetched, for when the server can't be reached.
 */
class BookPdfJsReaderRepository(val bookPreviewRemoteDataSource: BookPreviewRemoteDataSource) {
    private val fetched = ConcurrentHashMap<String, ByteArray>()

    suspend fun getFile(url: String): ByteArray = bookPreviewRemoteDataSource.getFile(url).also { fetched[url] = it }

    fun getCachedFile(url: String): ByteArray? = fetched[url]
}
