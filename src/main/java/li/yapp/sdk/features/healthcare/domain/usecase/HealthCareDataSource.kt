/*
 * Holds the Android Context it is built with; nothing more.
 */
package li.yapp.sdk.features.healthcare.domain.usecase

import android.content.Context

class HealthCareDataSource(val context: Context)
