/*
 * Holds the catalog remote data source and CatalogMapper it is built with; no methods.
 */
package li.yapp.sdk.features.catalog.data

import li.yapp.sdk.features.catalog.data.api.CatalogMapper

class CatalogRepository(
    val catalogRemoteDataSource: CatalogRemoteDataSource,
    val catalogMapper: CatalogMapper
)
