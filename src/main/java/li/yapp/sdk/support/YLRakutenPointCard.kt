package li.yapp.sdk.support

import android.app.Application
import android.content.Intent
import li.yapp.sdk.R

/**
 * Plain stand-in for the point card partner's SDK, which this build lacks: the card's barcode is
 * shown by the partner's own app, whose package the point_card_app_package setting names.
 */
object YLRakutenPointCard {
    /** The intent that opens the card's barcode: the partner app's launch intent, null when it is not installed. */
    @JvmStatic
    fun newBarcodeIntent(application: Application): Intent? =
        application.packageManager.getLaunchIntentForPackage(application.getString(R.string.point_card_app_package))
}
