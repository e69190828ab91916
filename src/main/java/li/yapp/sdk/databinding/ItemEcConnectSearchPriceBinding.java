/*
 * Declares the two price fields and the bindable price item of the product search's price row. A
 * subclass implements setPriceItem and the binding work. The static methods inflate or bind this
 * layout and return the binding cast to this type.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.EditText;
import li.yapp.sdk.features.ecconnect.presentation.view.item.SearchPriceItem;

import li.yapp.sdk.R;

/**
 * Data-binding base for item_ec_connect_search_price: the price range of the product search.
 */
public abstract class ItemEcConnectSearchPriceBinding extends ViewDataBinding {
  @NonNull
  public final EditText maxPrice;

  @NonNull
  public final EditText minPrice;

  @Bindable
  protected SearchPriceItem mPriceItem;

  /**
   * Stores the views that the subclass mapped; the local field count is how many observables it
   * may register.
   */
  protected ItemEcConnectSearchPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText maxPrice, EditText minPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maxPrice = maxPrice;
    this.minPrice = minPrice;
  }

  public abstract void setPriceItem(@Nullable SearchPriceItem priceItem);

  @Nullable
  public SearchPriceItem getPriceItem() {
    return mPriceItem;
  }

  @NonNull
  public static ItemEcConnectSearchPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEcConnectSearchPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemEcConnectSearchPriceBinding>inflateInternal(inflater, R.layout.item_ec_connect_search_price, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEcConnectSearchPriceBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_ec_connect_search_price.
    return (ItemEcConnectSearchPriceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ec_connect_search_price);
  }
}
