/*
 * Fetches the bookshelf feed at the given URL through YLService, returning it unchanged.
 */
package li.yapp.sdk.features.ebook.data.datasource

import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.model.api.YLService

class BookRemoteDataSource(val service: YLService) {
    suspend fun getBook(url: String): YLBookJSON = service.getBook(url)
}
