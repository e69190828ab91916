package li.yapp.sdk.core.presentation.viewmodel

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R

/** A preview app is built without an sku of its own: it runs the sku that a launch gives it. */
internal fun previewYappliCheck(application: BaseApplication): Boolean =
    application.resources.getString(R.string.sku).isEmpty()
