package li.yapp.sdk.features.ecconnect.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** A drill-down search's choices. */
interface SearchDrillDownInfo {
    /**
     * One row: a choice is known by its id and name, so a row stands for the same choice whether
     * it is shown selected or not ([selected] is left out of equality).
     */
    @Parcelize
    data class ListItem(val itemId: String = "", val name: String = "") : Parcelable {
        @IgnoredOnParcel
        var selected: Boolean = false

        constructor(itemId: String, name: String, selected: Boolean) : this(itemId, name) {
            this.selected = selected
        }
    }
}
