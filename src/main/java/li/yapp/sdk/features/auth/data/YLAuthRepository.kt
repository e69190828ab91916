/*
 * Holds the auth remote data source, the auth JSON mapper and a YLService; it declares no methods.
 */
package li.yapp.sdk.features.auth.data

import li.yapp.sdk.features.auth.data.api.mapper.AuthJSONMapper
import li.yapp.sdk.model.api.YLService

class YLAuthRepository(
    val ylAuthRemoteDataSource: YLAuthRemoteDataSource,
    val authJSONMapper: AuthJSONMapper,
    val service: YLService
)
