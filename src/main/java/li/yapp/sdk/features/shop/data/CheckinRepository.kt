/*
 * Holds the check-in remote data source and mapper it is given; no methods.
 */
package li.yapp.sdk.features.shop.data

import li.yapp.sdk.features.shop.data.api.mapper.CheckinMapper

class CheckinRepository(
    val checkinRemoteDataSource: CheckinRemoteDataSource,
    val checkinMapper: CheckinMapper
)
