/*
 * Holds the YLPhotoRemoteDataSource it is built with; it has no methods.
 */
package li.yapp.sdk.features.photo.data

class YLPhotoRepository(val ylPhotoRemoteDataSource: YLPhotoRemoteDataSource)
