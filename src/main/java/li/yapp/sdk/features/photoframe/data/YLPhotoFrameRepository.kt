/*
 * Forwards photo-frame requests to the remote data source and exposes that same flow, so results
 * arrive only through the flow.
 */
package li.yapp.sdk.features.photoframe.data

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON

class YLPhotoFrameRepository(
    private val remoteDataSource: YLPhotoFrameRemoteDataSource
) {
    companion object

    val photoFrameData: Flow<Result<Cacheable<YLPhotoFrameJSON>>> = remoteDataSource.photoFrameData

    fun requestPhotoFrameJson(url: String) {
        remoteDataSource.requestLayout(url)
    }
}
