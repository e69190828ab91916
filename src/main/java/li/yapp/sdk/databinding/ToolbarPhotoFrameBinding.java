package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel;

/**
 * Data-binding base for toolbar_photo_frame. The concrete subclass decides how the view model
 * drives the toolbar card; instances come from the static inflate and bind methods.
 */
public abstract class ToolbarPhotoFrameBinding extends ViewDataBinding {

  // variables
  protected YLPhotoFrameViewModel mViewModel;

  // views
  @NonNull
  public final CardView toolbar;

  /**
   * _localFieldCount is the number of observable values the subclass tracks; the shown subclass
   * passes 1.
   */
  public ToolbarPhotoFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Inflates the view for this binding without a parent and without a binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The Binding created for the returned view
   */
  @NonNull
  public static ToolbarPhotoFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no binding component and no parent, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null);
  }

  /**
   * Inflates the view for this binding without a parent, using the given binding component.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param _bindingComponent The binding component to be used to make Binding objects if custom
   *                          Binding objects are necessary.
   * @return The Binding created for the returned view
   */
  @Deprecated
  @NonNull
  public static ToolbarPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The cast assumes the layout maps to a ToolbarPhotoFrameBinding subclass.
    return (ToolbarPhotoFrameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_photo_frame, null, false, _bindingComponent);
  }

  /**
   * Binds an existing view of this layout, using the given binding component.
   *
   * @param view The root view of the layout
   * @param component The binding component to be used for the binding.
   * @return The binder created for this view and component
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static ToolbarPhotoFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated toolbar_photo_frame layout.
    return (ToolbarPhotoFrameBinding)ViewDataBinding.bind(component, view, R.layout.toolbar_photo_frame);
  }

  /**
   * Binds an existing view of this layout without a binding component.
   *
   * @param view The root view of the layout
   * @return The binder created for the provided root view
   */
  @NonNull
  public static ToolbarPhotoFrameBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  /**
   * Inflates the view for this binding into the given parent, using the given binding component.
   *
   * @param inflater       The LayoutInflater used to inflate the view.
   * @param parent         The parent into which to inflate the subviews.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *                       parent parameter.
   * @param _bindingComponent The binding component to be used to make Binding objects if custom
   *                          Binding objects are necessary.
   * @return The Binding created for the returned view
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ToolbarPhotoFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    return (ToolbarPhotoFrameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_photo_frame, parent, attachToParent, _bindingComponent);
  }

  /**
   * Inflates the view for this binding into the given parent without a binding component.
   *
   * @param inflater       The LayoutInflater used to inflate the view.
   * @param parent         The parent into which to inflate the subviews.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *                       parent parameter.
   * @return The Binding created for the returned view
   */
  @NonNull
  public static ToolbarPhotoFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with a null binding component. When attachToParent is true, parent must be
    // non-null.
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * Returns the view model last set, or null before any setViewModel call.
   */
  public YLPhotoFrameViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * null is accepted. The subclass then shows the toolbar and ignores clicks.
   */
  public abstract void setViewModel(@Nullable YLPhotoFrameViewModel viewModel);
}
