/*
 * Holds the CatalogRepository it is built with and declares no methods of its own.
 */
package li.yapp.sdk.features.catalog.domain.usecase

import li.yapp.sdk.features.catalog.data.CatalogRepository

class CatalogUseCase(val catalogRepository: CatalogRepository)
