/*
 * Binds one option of a select as a checkable row in the bottom sheet. The checked state is not
 * kept here: it is read from the select's current picks on bind and again after each tap.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.widget.CheckedTextView
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo

/** An option of the bottom sheet, checked while [info] has it picked; a tap runs [onPick]. */
class BottomSheetOptionItem(
    private val option: SelectComponentInfo.Option,
    private val info: SelectComponentInfo,
    private val appearance: BottomSheetAppearance,
    private val onPick: () -> Unit,
) : Item() {
    override fun getLayout(): Int = R.layout.item_form2_bottom_sheet_option

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.itemView as CheckedTextView
        view.text = option.label
        view.setTextColor(appearance.text.color)
        view.isChecked = option.id in info.selected
        view.setOnClickListener {
            onPick()
            // Read back after onPick, which may add, remove or replace picks. Only this row is
            // refreshed here; other rows show their state when they are bound again.
            view.isChecked = option.id in info.selected
        }
    }
}
