/*
 * Abstract data-binding holder for one level of the category chooser. It keeps a back button, a
 * title, a list, a title container and a toolbar border, plus a bindable
 * YLEcConnectCategoryChildViewModel. The static inflate and bind methods obtain the concrete
 * binding for fragment_ec_connect_category_child through ViewDataBinding with the default
 * component. setViewModel is left to that concrete binding.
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

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryChildViewModel;

import li.yapp.sdk.R;

/**
 * Data-binding base for fragment_ec_connect_category_child: one level of the category selection.
 */
public abstract class FragmentEcConnectCategoryChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView childTitle;

  /**
   * The RecyclerView is exposed so the caller can give it an adapter and layout manager; nothing
   * here sets them.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * titleContainer and toolbarBorder are typed only as View, so only generic view properties are
   * reachable through them.
   */
  @NonNull
  public final View titleContainer;

  @NonNull
  public final View toolbarBorder;

  @Bindable
  protected YLEcConnectCategoryChildViewModel mViewModel;

  /**
   * The five views come in from the concrete binding in this order; _localFieldCount sizes its
   * observed-field slots.
   */
  protected FragmentEcConnectCategoryChildBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, TextView childTitle, RecyclerView list, View titleContainer, View toolbarBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.childTitle = childTitle;
    this.list = list;
    this.titleContainer = titleContainer;
    this.toolbarBorder = toolbarBorder;
  }

  public abstract void setViewModel(@Nullable YLEcConnectCategoryChildViewModel viewModel);

  @Nullable
  public YLEcConnectCategoryChildViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEcConnectCategoryChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEcConnectCategoryChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Creates the binding generated for this layout; attachToRoot true needs a non-null root.
    return ViewDataBinding.<FragmentEcConnectCategoryChildBinding>inflateInternal(inflater, R.layout.fragment_ec_connect_category_child, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEcConnectCategoryChildBinding bind(@NonNull View view) {
    // The view must come from fragment_ec_connect_category_child, otherwise the lookup by layout
    // id fails and the cast cannot succeed.
    return (FragmentEcConnectCategoryChildBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ec_connect_category_child);
  }
}
