package li.yapp.sdk.features.shop.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A shop that a user can check in at or pick in a form, with where it is. */
@Parcelize
data class CheckinShopData(
    val id: String,
    val name: String,
    val latitude: Double,
    val longitude: Double,
) : Parcelable
