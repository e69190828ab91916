/*
 * Holds the Android Context it is built with; nothing more.
 */
package li.yapp.sdk.features.notification.presentaion.util

import android.content.Context

class NotificationChannelBuilder(val context: Context)
