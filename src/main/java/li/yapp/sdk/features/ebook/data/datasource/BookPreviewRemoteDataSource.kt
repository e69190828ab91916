package li.yapp.sdk.features.ebook.data.datasource

import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.model.api.YLService

/** Books and their files on the API. */
class BookPreviewRemoteDataSource(val service: YLService) {
    suspend fun getBook(url: String): YLBookJSON = service.getBook(url)

    suspend fun getFile(url: String): ByteArray = service.getFile(url).use { it.bytes() }
}
