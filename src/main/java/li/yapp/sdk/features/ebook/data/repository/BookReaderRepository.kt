package li.yapp.sdk.features.ebook.data.repository

import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.features.ebook.data.datasource.BookPreviewRemoteDataSource

/** The descriptions of the books that the reader opens. */
class BookReaderRepository(val bookPreviewRemoteDataSource: BookPreviewRemoteDataSource) {
    suspend fun getBook(url: String): YLBookJSON = bookPreviewRemoteDataSource.getBook(url)
}
