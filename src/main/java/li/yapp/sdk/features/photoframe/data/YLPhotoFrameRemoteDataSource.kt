/*
 * Fetches photo-frame JSON through the service on a coroutine and keeps the latest result in a
 * state flow. A failure is always published, but a success is published only when its signature
 * differs from the cached success.
 */
package li.yapp.sdk.features.photoframe.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON
import li.yapp.sdk.model.api.YLService

class YLPhotoFrameRemoteDataSource(
    private val service: YLService,
    private val externalScope: CoroutineScope
) {
    /**
     * Without a caller scope, requests run in GlobalScope, so they are not cancelled with any
     * screen lifecycle.
     */
    constructor(service: YLService) : this(service, GlobalScope)

    companion object {
        val TAG: String = this::class.java.simpleName
    }

    private val _photoFrameData = MutableStateFlow<Result<Cacheable<YLPhotoFrameJSON>>?>(null)

    /**
     * The initial null is filtered out, so collectors wait for the first request's result and then
     * receive the latest one.
     */
    val photoFrameData: Flow<Result<Cacheable<YLPhotoFrameJSON>>> = _photoFrameData.filterNotNull().map { result ->
        result.map { cacheable -> cacheable.map { it } }
    }

    fun requestLayout(url: String) {
        externalScope.launch {
            val result = runCatching { service.getPhotoFrame(url) }
            val json = result.getOrNull()?.get()
            // A failed call leaves json null and is published at once; a success whose feed
            // updated value matches the cached one is dropped.
            if (json == null || isUpdateCache(json)) {
                _photoFrameData.value = result
            }
        }
    }

    // An update is needed when nothing successful is cached yet or the cached signature differs.
    private fun isUpdateCache(json: YLPhotoFrameJSON): Boolean {
        val current = _photoFrameData.value ?: return true
        val cacheable = current.getOrNull() ?: return true
        return cacheable.get().signature() != json.signature()
    }
}
