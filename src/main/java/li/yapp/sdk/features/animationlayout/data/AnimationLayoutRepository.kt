/*
 * Passes home-feed requests straight to the remote data source, with no caching or mapping in
 * between.
 */
package li.yapp.sdk.features.animationlayout.data

import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON

class AnimationLayoutRepository(val animationRemoteDataSource: AnimationRemoteDataSource) {
    suspend fun getHome(url: String): YLHomeJSON = animationRemoteDataSource.getHome(url)
}
