/*
 * Holds the service and the two mappers of the EC-Connect search as public properties, and
 * declares no methods of its own.
 */
package li.yapp.sdk.features.ecconnect.data

import li.yapp.sdk.features.ecconnect.data.api.mapper.ChildQueryParamsMapper
import li.yapp.sdk.features.ecconnect.data.api.mapper.SearchItemMapper
import li.yapp.sdk.model.api.YLService

class YLEcConnectSearchRepository(
    val service: YLService,
    val searchItemMapper: SearchItemMapper,
    val childQueryParamsMapper: ChildQueryParamsMapper
)
