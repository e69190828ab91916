/*
 * Holds a HealthCareDataSource and an ApiDataSource together; it has no methods.
 */
package li.yapp.sdk.features.healthcare.domain.usecase

import li.yapp.sdk.features.healthcare.data.ApiDataSource

class HealthCareUseCase(
    val healthCareDataSource: HealthCareDataSource,
    val apiDataSource: ApiDataSource
)
