/*
 * Gets a bookshelf's JSON at a given URL by passing the call straight to the remote data source.
 */
package li.yapp.sdk.features.ebook.data.repository

import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.features.ebook.data.datasource.BookRemoteDataSource

class YLBookRepository(val bookRemoteDataSource: BookRemoteDataSource) {
    suspend fun getBook(url: String): YLBookJSON = bookRemoteDataSource.getBook(url)
}
