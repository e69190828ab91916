/*
 * Holds the PointCard1RemoteDataSource it is given; it declares no methods of its own.
 */
package li.yapp.sdk.features.point1.data

class PointCard1Repository(val pointCard1RemoteDataSource: PointCard1RemoteDataSource)
