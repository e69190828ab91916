package li.yapp.sdk.features.animationlayout.domain

import li.yapp.sdk.features.animationlayout.data.AnimationLayoutRepository
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON

class AnimationLayoutUseCase(val animationLayoutRepository: AnimationLayoutRepository) {
    /** The entries of the home feed at [url], in the feed's order. */
    suspend fun getHomeEntries(url: String): List<YLHomeJSON.Entry> = animationLayoutRepository.getHome(url).feed.entry
}
