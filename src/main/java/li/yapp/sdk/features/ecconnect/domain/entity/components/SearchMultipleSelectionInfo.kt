package li.yapp.sdk.features.ecconnect.domain.entity.components

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

/** A multiple-selection screen: the search parameter it sets, the values offered, their look. */
@Parcelize
data class SearchMultipleSelectionInfo(
    val section: String,
    val items: List<Item>,
    val appearance: Appearance,
) : Parcelable {
    @Parcelize
    data class Item(val id: String, val name: String) : Parcelable

    /** The back button's colour, and the loading animation's (none: left as drawn). */
    @Parcelize
    data class Appearance(val back: Back, val loading: Loading? = null) : Parcelable

    @Parcelize
    data class Back(@ColorInt val color: Int) : Parcelable

    @Parcelize
    data class Loading(@ColorInt val color: Int) : Parcelable
}
