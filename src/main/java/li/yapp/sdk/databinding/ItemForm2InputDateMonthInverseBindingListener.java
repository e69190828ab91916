/*
 * Copies the month field's text into the bound InputDateComponentInfo.Field on each edit, the
 * reverse half of two-way data binding for the date component.
 */
package li.yapp.sdk.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo;

public final class ItemForm2InputDateMonthInverseBindingListener implements InverseBindingListener {
    public ItemForm2InputDateMonthInverseBindingListener (ItemForm2InputDateComponentBindingImpl binding) { this.binding = binding;
    }

    @Override
    public final void onChange() {
        // current text of the month field
        String textString = TextViewBindingAdapter.getTextString(binding.editMonth);
        // mFieldInfo is read at change time, so whichever field is bound then gets the month; with
        // none bound nothing is stored.
        InputDateComponentInfo.Field fieldInfo = binding.mFieldInfo;
        if (fieldInfo != null) {
            fieldInfo.setMonth(textString);
        }
    }

    public final ItemForm2InputDateComponentBindingImpl binding;
}
