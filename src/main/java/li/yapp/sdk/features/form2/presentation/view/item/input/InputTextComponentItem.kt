/*
 * Binds a text component to a field row and keeps the component's value in step with what is
 * typed. On bind it sets the title, text, hint and keyboard type, listens for typing and focus,
 * shows the barcode button only for a barcode field, and starts showing the field's messages.
 * unbind takes these off the view, so a recycled row no longer writes into this component.
 * updateText lets a barcode result reach the field.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import app.click.DispatchClickListener
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo.Type
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * A text field: its title, the field, its messages and, for a barcode field, the button that reads
 * one. It is checked when it loses focus.
 */
class InputTextComponentItem(
    @get:JvmName("getComponentInfo") val info: InputTextComponentInfo,
    private val viewModel: Form2ViewModel,
    private val owner: LifecycleOwner,
) : Item() {
    /**
     * The field of the row bound now, or null while the item is unbound. updateText writes through
     * it.
     */
    private var edit: EditText? = null
    private var stopMessages: () -> Unit = {}
    /**
     * One watcher per item, so unbind removes exactly what bind added.
     */
    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable) {
            // Each edit made after bind is written back, including the setText in updateText,
            // which writes the same value again.
            info.value = s.toString()
        }
    }

    override fun getLayout(): Int = R.layout.item_form2_input_text_component

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.itemView
        view.requireViewById<TextView>(R.id.title).let { it.text = titleOf(info, it) }
        val edit = view.requireViewById<EditText>(R.id.edit)
        this.edit = edit
        // The text is set before the watcher is added, so filling the field does not count as an
        // edit.
        edit.setText(info.value)
        edit.hint = info.placeholder
        // The when has no else branch, so a new format does not compile until it gets a keyboard
        // type here.
        edit.inputType = when (info.type.format) {
            Type.Format.EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            // A postal code is typed with the number keyboard, like a number.
            Type.Format.NUMBER, Type.Format.POSTAL_CODE -> InputType.TYPE_CLASS_NUMBER
            Type.Format.PHONE -> InputType.TYPE_CLASS_PHONE
            Type.Format.TEXT -> InputType.TYPE_CLASS_TEXT
        }
        edit.addTextChangedListener(watcher)
        // Gaining focus tells the view model which field is active; losing focus checks the field.
        edit.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) viewModel.onFocused(info) else viewModel.validateAtLostFocus(info) }
        // Only a BarcodeReader icon action shows the button; any other action leaves it hidden.
        val action = info.type.iconAction as? Type.IconAction.BarcodeReader
        view.requireViewById<Button>(R.id.icon).apply {
            isVisible = action != null
            setOnClickListener(DispatchClickListener(26, this@InputTextComponentItem))
        }
        stopMessages = showMessages(view.requireViewById<TextView>(R.id.error), info, viewModel, owner)
    }

    override fun unbind(viewHolder: GroupieViewHolder) {
        // Detached so a recycled view no longer writes into this component's value or sends its
        // focus changes.
        edit?.removeTextChangedListener(watcher)
        edit?.onFocusChangeListener = null
        edit = null
        stopMessages()
    }

    /** What reads a barcode into this field. */
    val scanner: Form2ViewModel get() = viewModel

    /** Puts [text] in the field as if typed (a barcode read into it). */
    fun updateText(text: String) {
        // The value is set even when no view is bound, so the read is kept and shows at the next
        // bind.
        info.value = text
        edit?.setText(text)
    }
}
