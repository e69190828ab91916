/*
 * Holds the YLService it is given; it declares no methods of its own.
 */
package li.yapp.sdk.features.video.data

import li.yapp.sdk.model.api.YLService

class YLVideoRemoteDataSource(val service: YLService)
