/*
 * Holds the Application passed at construction and nothing else.
 */
package li.yapp.sdk.model.api

import android.app.Application

class YLAnalyticsService(val application: Application)
