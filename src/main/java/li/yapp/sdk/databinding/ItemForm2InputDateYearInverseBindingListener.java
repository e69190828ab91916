/*
 * Copies the year field's text into the bound InputDateComponentInfo.Field on each edit, the
 * reverse half of two-way data binding for the date component.
 */
package li.yapp.sdk.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;

import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo;

public final class ItemForm2InputDateYearInverseBindingListener implements InverseBindingListener {
    public ItemForm2InputDateYearInverseBindingListener (ItemForm2InputDateComponentBindingImpl binding) { this.binding = binding;
    }

    @Override
    public final void onChange() {
        // current text of the year field
        String textString = TextViewBindingAdapter.getTextString(binding.editYear);
        InputDateComponentInfo.Field fieldInfo = binding.mFieldInfo;
        if (fieldInfo != null) {
            // The year arrives unparsed, so no range or digit check happens here; a null
            // mFieldInfo drops the edit.
            fieldInfo.setYear(textString);
        }
    }

    public final ItemForm2InputDateComponentBindingImpl binding;
}
