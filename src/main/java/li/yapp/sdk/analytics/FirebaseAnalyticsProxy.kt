/*
 * Holds the Resources and YLDefaultManager given at construction; it has no behaviour.
 */
package li.yapp.sdk.analytics

import android.content.res.Resources
import li.yapp.sdk.config.YLDefaultManager

class FirebaseAnalyticsProxy(val resources: Resources, val defaultManager: YLDefaultManager)
