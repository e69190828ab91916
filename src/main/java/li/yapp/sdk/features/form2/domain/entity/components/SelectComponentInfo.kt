package li.yapp.sdk.features.form2.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData

/** A field whose value is picked from options in a bottom sheet, one or ([multiple]) several. */
@Parcelize
data class SelectComponentInfo(
    override val key: String,
    override val title: String,
    override val required: Boolean,
    val multiple: Boolean,
    var groups: List<OptionGroup>,
    var selected: List<String> = emptyList(),
) : InputComponentInfo {
    override fun hasValue(): Boolean = selected.isNotEmpty()

    override fun valueText(): String = selected.joinToString(",")

    /** The labels of the picked options, in the options' order. */
    fun selectedLabels(): List<String> = groups.flatMap { it.options }.filter { it.id in selected }.map { it.label }

    /** Options under one label: a tab of the sheet when there are several groups. */
    @Parcelize
    data class OptionGroup(val label: String, val options: List<Option>) : Parcelable

    /** An option; a shop's option knows where the shop is. */
    @Parcelize
    data class Option(val id: String, val label: String, val shop: CheckinShopData? = null) : Parcelable
}
