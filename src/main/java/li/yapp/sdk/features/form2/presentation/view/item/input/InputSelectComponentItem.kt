package li.yapp.sdk.features.form2.presentation.view.item.input

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/** A select: its title, the values picked (a tap opens the bottom sheet) and its messages. */
open class InputSelectComponentItem(
    val info: SelectComponentInfo,
    private val viewModel: Form2ViewModel,
    private val owner: LifecycleOwner,
) : Item() {
    private var stopMessages: () -> Unit = {}

    override fun getLayout(): Int = R.layout.item_form2_input_select_component

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.itemView
        view.requireViewById<TextView>(R.id.title).let { it.text = titleOf(info, it) }
        val value = view.requireViewById<TextView>(R.id.value)
        val showValue = { value.text = info.selectedLabels().joinToString(", ").ifEmpty { view.context.getString(R.string.form2_select) } }
        showValue()
        value.setOnClickListener { viewModel.openBottomSheet(info) }
        // each pick checks the field again, so a change of its messages also shows the pick
        stopMessages = showMessages(view.requireViewById<TextView>(R.id.error), info, viewModel, owner, showValue)
    }

    override fun unbind(viewHolder: GroupieViewHolder) {
        stopMessages()
    }
}
