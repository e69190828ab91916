/*
 * Holds the free-layout remote data source given at construction, nothing else.
 */
package li.yapp.sdk.features.freelayout

class YLBioRepository(val ylBioRemoteDataSource: YLBioRemoteDataSource)
