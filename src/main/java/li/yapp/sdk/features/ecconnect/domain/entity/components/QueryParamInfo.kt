package li.yapp.sdk.features.ecconnect.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The search parameters an EC-Connect list can be narrowed by: its sort orders and its
 * multiple-selection sections, each with the values it offers.
 */
@Parcelize
data class QueryParamInfo(
    val sorts: List<Sort> = emptyList(),
    val sections: List<Section> = emptyList(),
) : Parcelable {
    /**
     * One choice of a single-selection parameter (a category), with its sub-choices.
     */
    interface SingleSelectionParam : Parcelable {
        val children: List<SingleSelectionParam>
        val icon: String?
        /** The ids from the top level down to this one. */
        val idBreadCrumb: List<String>
        val label: String
        val value: Value

        fun getSingleSelectionParamFrom(id: String): SingleSelectionParam?

        data class Value(val id: String)
    }

    /**
     * One sort order; defaultFlg marks the order a search starts with.
     */
    @Parcelize
    data class Sort(val label: String, val defaultFlg: Boolean) : Parcelable

    /** A multiple-selection parameter: its name in the search, its label and its values. */
    @Parcelize
    data class Section(
        val name: String,
        val label: String,
        val items: List<SearchMultipleSelectionInfo.Item>,
    ) : Parcelable
}
