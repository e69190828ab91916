package li.yapp.sdk.features.ecconnect.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The search parameters an EC-Connect list can be narrowed by: its sort orders, its
 * multiple-selection sections, each with the values it offers, and its categories, if it has them.
 */
@Parcelize
data class QueryParamInfo(
    val sorts: List<Sort> = emptyList(),
    val sections: List<Section> = emptyList(),
    val category: Category? = null,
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

    /**
     * A category and its sub-categories. The top one stands for the whole parameter: its id is
     * the parameter's name in the search, and choosing it narrows nothing.
     */
    @Parcelize
    data class Category(
        val id: String,
        override val label: String,
        override val idBreadCrumb: List<String>,
        override val children: List<Category> = emptyList(),
        override val icon: String? = null,
    ) : SingleSelectionParam {
        override val value: SingleSelectionParam.Value get() = SingleSelectionParam.Value(id)

        override fun getSingleSelectionParamFrom(id: String): SingleSelectionParam? =
            if (id == this.id) this else children.firstNotNullOfOrNull { it.getSingleSelectionParamFrom(id) }
    }
}
