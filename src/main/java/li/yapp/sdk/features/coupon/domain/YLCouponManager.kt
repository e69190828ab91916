/*
 * Holds the Context it is built with and declares no methods of its own.
 */
package li.yapp.sdk.features.coupon.domain

import android.content.Context

class YLCouponManager(val context: Context)
