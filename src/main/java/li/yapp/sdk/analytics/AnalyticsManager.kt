package li.yapp.sdk.analytics

import android.content.Context
import android.util.Log

class AnalyticsManager {
    companion object {
        private const val TAG = "AnalyticsManager"

        /**
         * The tap on a form's next button, under the page's tracking category and label. The
         * analytics services' SDKs are not in this build: the event goes to Android's log.
         */
        @JvmStatic
        fun sendEventForForm2NextButtonTapped(context: Context, category: String, label: String) {
            Log.i(TAG, "event form2_next_button_tapped app=${context.packageName} category=$category label=$label")
        }
    }
}
