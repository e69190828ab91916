/*
 * Copies the day field's text into the bound InputDateComponentInfo.Field whenever the view
 * reports an edit, the reverse half of two-way data binding for the date component.
 */
package li.yapp.sdk.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo;

public final class ItemForm2InputDateDayInverseBindingListener implements InverseBindingListener {
    public ItemForm2InputDateDayInverseBindingListener (ItemForm2InputDateComponentBindingImpl binding) { this.binding = binding;
    }

    @Override
    public final void onChange() {
        // current text of the day field
        String textString = TextViewBindingAdapter.getTextString(binding.editDay);
        InputDateComponentInfo.Field fieldInfo = binding.mFieldInfo;
        // With no field info bound the edit is discarded; the text is passed on as a String,
        // unparsed, so no range check happens here.
        if (fieldInfo != null) {
            fieldInfo.setDay(textString);
        }
    }

    public final ItemForm2InputDateComponentBindingImpl binding;
}
