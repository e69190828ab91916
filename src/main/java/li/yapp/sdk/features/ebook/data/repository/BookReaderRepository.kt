package li.yapp.sdk.features.ebook.data.repository

import li.yapp.sdk.features.ebook.data.api.YLBookDescriptionJSON
import li.yapp.sdk.features.ebook.data.datasource.BookPreviewRemoteDataSource

/** The descriptions of the books that the reader opens. */
class BookReaderRepository(val bookPreviewRemoteDataSource: BookPreviewRemoteDataSource) {
    suspend fun getBookDescription(url: String): YLBookDescriptionJSON = bookPreviewRemoteDataSource.getBookDescription(url)
}
