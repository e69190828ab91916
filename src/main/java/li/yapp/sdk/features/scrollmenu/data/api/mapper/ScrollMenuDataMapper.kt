/*
 * Holds the Android Context it is given; it declares no methods of its own.
 */
package li.yapp.sdk.features.scrollmenu.data.api.mapper

import android.content.Context

class ScrollMenuDataMapper(val context: Context)
