package li.yapp.sdk.features.ecconnect.presentation.view.item

import androidx.lifecycle.MutableLiveData
import app.click.DispatchClickListener
import bindable.DataBindingItem
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemEcConnectSearchPriceBinding

/**
 * The price range of the product search, two-way bound to its two text fields.
 *
 * @property onClick called when the row is tapped
 */
class SearchPriceItem(val onClick: () -> Unit) : DataBindingItem<ItemEcConnectSearchPriceBinding>() {
    val minPrice = MutableLiveData<String>()
    val maxPrice = MutableLiveData<String>()

    override fun bind(viewBinding: ItemEcConnectSearchPriceBinding, position: Int) {
        viewBinding.priceItem = this
        viewBinding.root.setOnClickListener(DispatchClickListener(19, this))
    }

    override fun getLayout(): Int = R.layout.item_ec_connect_search_price
}
