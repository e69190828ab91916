package li.yapp.sdk.features.form2.presentation.view.item.input

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.click.DispatchClickListener
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/** A date: year, month and day fields bound to the date's field, checked once focus leaves all three. */
class InputDateComponentItem(
    val info: InputDateComponentInfo,
    private val viewModel: Form2ViewModel,
    private val owner: LifecycleOwner,
) : Item() {
    private var stopMessages: () -> Unit = {}

    override fun getLayout(): Int = R.layout.item_form2_input_date_component

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.itemView
        // one binding per view: the view keeps it
        val binding = view.getTag(R.id.edit_container) as? ItemForm2InputDateComponentBinding
            ?: ItemForm2InputDateComponentBinding.bind(view).also { view.setTag(R.id.edit_container, it) }
        binding.fieldInfo = info.field
        binding.executePendingBindings()
        view.requireViewById<TextView>(R.id.title).let { it.text = titleOf(info.field, it) }
        val focusChange = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.onFocused(info.field)
            } else {
                // focus may only move to the next part: the date is checked once it has left them all
                binding.editContainer.post { if (!binding.editContainer.hasFocus()) viewModel.validateAtLostFocus(info.field) }
            }
        }
        listOf(binding.editYear, binding.editMonth, binding.editDay).forEach { it.onFocusChangeListener = focusChange }
        // a tap beside the fields starts the date at its first part; the row itself takes no focus
        binding.editContainer.setOnClickListener(DispatchClickListener(24, binding))
        binding.editContainer.isFocusable = false
        stopMessages = showMessages(view.requireViewById<TextView>(R.id.error), info.field, viewModel, owner)
    }

    override fun unbind(viewHolder: GroupieViewHolder) {
        stopMessages()
    }
}
