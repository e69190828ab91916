/*
 * Declares the views and view-model slot for bindings of the toolbar_product_detail layout,
 * leaving setViewModel and the binding logic to a concrete subclass. The static inflate and bind
 * methods go through ViewDataBinding with the default DataBindingComponent.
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

import android.widget.ImageButton;
import android.widget.LinearLayout;
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel;

import li.yapp.sdk.R;

/**
 * Data-binding base for toolbar_product_detail: the product detail toolbar with its share and info buttons.
 */
public abstract class ToolbarProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout customToolbar;

  @NonNull
  public final ImageButton toolbarActionButton;

  @NonNull
  public final ImageButton toolbarInfoButton;

  /**
   * Set by the subclass's setViewModel; getViewModel returns it and is null until then.
   */
  @Bindable
  protected YLProductDetailViewModel mViewModel;

  protected ToolbarProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout customToolbar, ImageButton toolbarActionButton, ImageButton toolbarInfoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.toolbarActionButton = toolbarActionButton;
    this.toolbarInfoButton = toolbarInfoButton;
  }

  public abstract void setViewModel(@Nullable YLProductDetailViewModel viewModel);

  @Nullable
  public YLProductDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ToolbarProductDetailBinding>inflateInternal(inflater, R.layout.toolbar_product_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarProductDetailBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated; the cast assumes the view came from
    // toolbar_product_detail.
    return (ToolbarProductDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.toolbar_product_detail);
  }
}
