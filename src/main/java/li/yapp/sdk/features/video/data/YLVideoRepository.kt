/*
 * Holds the YLVideoRemoteDataSource it is given; it declares no methods of its own.
 */
package li.yapp.sdk.features.video.data

class YLVideoRepository(val ylVideoRemoteDataSource: YLVideoRemoteDataSource)
