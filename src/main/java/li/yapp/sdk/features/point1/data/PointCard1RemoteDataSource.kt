/*
 * Holds the YLService it is given; it declares no methods of its own.
 */
package li.yapp.sdk.features.point1.data

import li.yapp.sdk.model.api.YLService

class PointCard1RemoteDataSource(val service: YLService)
