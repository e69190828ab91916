/*
 * Holds the API service given at construction for free-layout remote data.
 */
package li.yapp.sdk.features.freelayout

import li.yapp.sdk.model.api.YLService

class YLBioRemoteDataSource(val service: YLService)
