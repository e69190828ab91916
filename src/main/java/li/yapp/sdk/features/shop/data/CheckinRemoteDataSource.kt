/*
 * Holds the YLService it is given; it declares no methods of its own.
 */
package li.yapp.sdk.features.shop.data

import li.yapp.sdk.model.api.YLService

class CheckinRemoteDataSource(val service: YLService)
