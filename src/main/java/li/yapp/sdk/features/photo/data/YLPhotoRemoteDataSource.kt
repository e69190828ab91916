/*
 * Holds the YLService it is built with; it has no methods.
 */
package li.yapp.sdk.features.photo.data

import li.yapp.sdk.model.api.YLService

class YLPhotoRemoteDataSource(val service: YLService)
