/*
 * Copies the text of a price-range item's max or min input into the bound SearchPriceItem, the
 * reverse half of two-way data binding. The index given at construction picks the field, and
 * onChange sets the view's current text on the item's matching MutableLiveData.
 */
package li.yapp.sdk.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import li.yapp.sdk.features.ecconnect.presentation.view.item.SearchPriceItem;

public final class ItemEcConnectSearchPriceInverseBindingListener implements InverseBindingListener {
    /**
     * Index 0 selects the max price view; any other value, negatives included, selects the min
     * price view.
     */
    public ItemEcConnectSearchPriceInverseBindingListener (ItemEcConnectSearchPriceBindingImpl binding, int index) { this.index = index;
        this.binding = binding;
    }

    @Override
    public final void onChange() {
        int index = this.index;
        ItemEcConnectSearchPriceBinding binding = this.binding;

        // each case copies the edited field's current text into the price item
        switch(index) {
            case 0:

                String textString = TextViewBindingAdapter.getTextString(binding.maxPrice);
                // mPriceItem is read on each change, so the item bound at that moment receives the
                // text, and a null item or LiveData leaves the edit unwritten.
                SearchPriceItem priceItem = binding.mPriceItem;
                if (priceItem != null) {
                    MutableLiveData<String> maxPrice = priceItem.getMaxPrice();
                    if (maxPrice != null) {
                        maxPrice.setValue(textString);
                    }
                }
                break;
            default:

                textString = TextViewBindingAdapter.getTextString(binding.minPrice);
                priceItem = binding.mPriceItem;
                if (priceItem != null) {
                    MutableLiveData<String> minPrice = priceItem.getMinPrice();
                    if (minPrice != null) {
                        minPrice.setValue(textString);
                    }
                }
                break;
        }
    }

    public final int index;
    public final ItemEcConnectSearchPriceBindingImpl binding;
}
