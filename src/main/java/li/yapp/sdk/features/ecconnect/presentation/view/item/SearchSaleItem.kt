package li.yapp.sdk.features.ecconnect.presentation.view.item

import android.widget.CheckBox
import app.click.DispatchClickListener
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import li.yapp.sdk.R

/**
 * The search's "sale items only" choice.
 *
 * @property isSale whether only products on sale are searched
 * @property onCheckedChange called with the new choice when it changes
 * @property onClick called when the row is tapped
 */
class SearchSaleItem(
    private val isSale: Boolean,
    private val onCheckedChange: (Boolean) -> Unit,
    val onClick: () -> Unit,
) : Item() {
    override fun getLayout(): Int = R.layout.item_ec_connect_search_sale

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val check = viewHolder.itemView.requireViewById<CheckBox>(R.id.sale_check)
        check.setOnCheckedChangeListener(null)
        check.isChecked = isSale
        check.setOnCheckedChangeListener { _, isChecked -> onCheckedChange(isChecked) }
        viewHolder.itemView.setOnClickListener(DispatchClickListener(20, this))
    }
}
