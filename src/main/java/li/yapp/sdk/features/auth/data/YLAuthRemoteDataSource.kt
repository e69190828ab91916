/*
 * Holds the YLService it is built with and declares no methods of its own.
 */
package li.yapp.sdk.features.auth.data

import li.yapp.sdk.model.api.YLService

class YLAuthRemoteDataSource(val service: YLService)
