/*
 * Fetches book descriptions and raw files through YLService. getFile reads the whole response into
 * memory and closes it through use, even when reading fails.
 */
package li.yapp.sdk.features.ebook.data.datasource

import li.yapp.sdk.features.ebook.data.api.YLBookDescriptionJSON
import li.yapp.sdk.model.api.YLService

/** Books and their files on the API. */
class BookPreviewRemoteDataSource(val service: YLService) {
    suspend fun getBookDescription(url: String): YLBookDescriptionJSON = service.getBookDescription(url)

    suspend fun getFile(url: String): ByteArray = service.getFile(url).use { it.bytes() }
}
