package li.yapp.sdk.core.support

import android.content.Context

class BillingManager(val context: Context)
