/*
 * Declares the data-binding base for the pager_photo layout: it exposes the photo ImageView and a
 * YLPhotoViewModel variable, leaving setViewModel and the binding work to a subclass. Every
 * inflate and bind overload ends in the data-binding library's inflateInternal or bind for
 * R.layout.pager_photo, with a null component when the caller gives none.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoViewModel;

public abstract class PagerPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photo;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected YLPhotoViewModel mViewModel;

  /**
   * The super call passes the component, root and local field count to the data-binding library;
   * photo is the view the subclass resolved.
   */
  public PagerPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
  }

  public abstract void setViewModel(@Nullable YLPhotoViewModel viewModel);

  @Nullable
  public YLPhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PagerPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and null component, so nothing is attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static PagerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static PagerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The library inflates R.layout.pager_photo, applies attachToParent itself and returns its
    // binding for that layout.
    return ViewDataBinding.<PagerPhotoBinding>inflateInternal(inflater, R.layout.pager_photo, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static PagerPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PagerPhotoBinding>inflateInternal(inflater, R.layout.pager_photo, null, false, component);
  }

  public static PagerPhotoBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static PagerPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for this view and layout id; the result is cast to this type.
    return (PagerPhotoBinding)bind(component, view, R.layout.pager_photo);
  }
}
