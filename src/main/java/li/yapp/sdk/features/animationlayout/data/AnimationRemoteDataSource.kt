/*
 * Fetches the home feed at a given URL through YLService's getHome, suspending until it arrives.
 */
package li.yapp.sdk.features.animationlayout.data

import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.model.api.YLService

class AnimationRemoteDataSource(val service: YLService) {
    suspend fun getHome(url: String): YLHomeJSON = service.getHome(url)
}
