/*
 * Abstract data-binding holder for the free-word search layout. It keeps its one EditText and the
 * bindable YLEcConnectFreeWordSearchViewModel. The static inflate and bind methods obtain the
 * concrete binding for that layout through ViewDataBinding with the default component. The
 * concrete class implements setViewModel and keeps the field in step with the model.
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
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectFreeWordSearchViewModel;

import li.yapp.sdk.R;

/**
 * Data-binding base for fragment_ec_connect_free_word_search: the product search field.
 */
public abstract class FragmentEcConnectFreeWordSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchText;

  /**
   * Protected so the concrete setViewModel can assign it; getViewModel returns it as last set,
   * possibly null.
   */
  @Bindable
  protected YLEcConnectFreeWordSearchViewModel mViewModel;

  /**
   * The EditText is passed in by the concrete binding after it maps the layout; _localFieldCount
   * reserves its observed slots.
   */
  protected FragmentEcConnectFreeWordSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchText = searchText;
  }

  public abstract void setViewModel(@Nullable YLEcConnectFreeWordSearchViewModel viewModel);

  @Nullable
  public YLEcConnectFreeWordSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEcConnectFreeWordSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEcConnectFreeWordSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding generated for fragment_ec_connect_free_word_search; attachToRoot true
    // needs a non-null root.
    return ViewDataBinding.<FragmentEcConnectFreeWordSearchBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_free_word_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEcConnectFreeWordSearchBinding bind(@NonNull View view) {
    // The view must come from the same layout, otherwise the lookup by layout id gives no matching
    // binding and the cast fails.
    return (FragmentEcConnectFreeWordSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ec_connect_free_word_search);
  }
}
