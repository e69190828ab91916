/*
 * Turns the repository's feed results into screen data. Each success becomes YLPhotoFrameData with
 * one cell per entry, in entry order, while failures pass through unchanged. Requests are
 * forwarded to the repository, and their results arrive on this flow.
 */
package li.yapp.sdk.features.photoframe.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRepository
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameData

class YLPhotoFrameUseCase(private val repository: YLPhotoFrameRepository) {

    val photoFrameData: Flow<Result<Cacheable<YLPhotoFrameData>>> = repository.photoFrameData.map { result ->
        result.map { cacheable ->
            cacheable.map { json ->
                YLPhotoFrameData(
                    json.feed.id,
                    json.feed.title,
                    json.feed.entry.map { entry ->
                        YLPhotoFrameCell(
                            entry.title.orEmpty(),
                            entry.content?.src.orEmpty(),
                            entry.summary.orEmpty(),
                            entry.analytics
                        )
                    }
                )
            }
        }
    }

    fun requestPhotoFrameData(url: String) = repository.requestPhotoFrameJson(url)
}
