/*
 * Provides the health-care feature's data source, building a new one from the given context on
 * each call.
 */
package li.yapp.sdk.features.healthcare.di

import android.content.Context
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareDataSource

/** The health-care feature's bindings. */
class HealthCareModule {
    fun provideHealthCareDataSource(context: Context): HealthCareDataSource = HealthCareDataSource(context)
}
