package li.yapp.sdk.features.ecconnect.domain.entity.components

import android.os.Parcelable

/**
 * The search parameters an EC-Connect list can be narrowed by.
 */
interface QueryParamInfo {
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
    data class Sort(val label: String, val defaultFlg: Boolean)
}
