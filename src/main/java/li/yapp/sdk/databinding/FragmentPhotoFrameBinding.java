/*
 * Declares the data-binding class for the fragment_photo_frame layout. It extends ViewDataBinding,
 * so creation goes through the data binding runtime with a binding component and the layout ID,
 * rather than through manual child lookups. It exposes the layout's views as final fields, one of
 * which, navigationBar, is itself an ActionbarPhotoFrameBinding. It also carries a bindable
 * YLPhotoFrameViewModel. The class is abstract: setViewModel has no body here, and getViewModel
 * only reads mViewModel.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton;
import li.yapp.sdk.core.presentation.view.customview.YLTrimmingImageView;
import li.yapp.sdk.features.photoframe.presentation.view.customview.AutoFitTextureView;
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel;

public abstract class FragmentPhotoFrameBinding extends ViewDataBinding {
  @NonNull
  public final AutoFitTextureView cameraPreview;

  @NonNull
  public final YLAnimationImageButton changeCameraButton;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final RecyclerView frameList;

  @NonNull
  public final RelativeLayout frameListContainer;

  @NonNull
  public final ImageView framePreview;

  /**
   * A nested binding object rather than a View; its own fields give access to the action bar's
   * views.
   */
  @NonNull
  public final ActionbarPhotoFrameBinding navigationBar;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final FrameLayout picturePreview;

  @NonNull
  public final YLAnimationImageButton rotateButton;

  @NonNull
  public final LinearLayout splitContainer;

  @NonNull
  public final YLAnimationImageButton takePictureButton;

  @NonNull
  public final YLTrimmingImageView trimmingPreview;

  @Bindable
  protected YLPhotoFrameViewModel mViewModel;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding before
   * storing the views; no argument is null-checked here.
   */
  public FragmentPhotoFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoFitTextureView cameraPreview, YLAnimationImageButton changeCameraButton,
      FrameLayout footerContainer, RecyclerView frameList, RelativeLayout frameListContainer,
      ImageView framePreview, ActionbarPhotoFrameBinding navigationBar, ImageView overlayImage,
      FrameLayout picturePreview, YLAnimationImageButton rotateButton, LinearLayout splitContainer,
      YLAnimationImageButton takePictureButton, YLTrimmingImageView trimmingPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreview = cameraPreview;
    this.changeCameraButton = changeCameraButton;
    this.footerContainer = footerContainer;
    this.frameList = frameList;
    this.frameListContainer = frameListContainer;
    this.framePreview = framePreview;
    this.navigationBar = navigationBar;
    this.overlayImage = overlayImage;
    this.picturePreview = picturePreview;
    this.rotateButton = rotateButton;
    this.splitContainer = splitContainer;
    this.takePictureButton = takePictureButton;
    this.trimmingPreview = trimmingPreview;
  }

  /**
   * Has no body here, so a concrete subclass must supply how the model is assigned.
   */
  public abstract void setViewModel(@Nullable YLPhotoFrameViewModel viewModel);

  @Nullable
  public YLPhotoFrameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPhotoFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and, through the deprecated overload, a null parent
    // with no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit component; the non-deprecated ones forward
   * DataBindingUtil.getDefaultComponent() instead.
   */
  @NonNull
  @Deprecated
  public static FragmentPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by ID and returns the binding typed as
    // FragmentPhotoFrameBinding; attachToRoot is passed through rather than handled by a separate
    // addView call.
    return ViewDataBinding.<FragmentPhotoFrameBinding>inflateInternal(inflater, R.layout.fragment_photo_frame, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoFrameBinding>inflateInternal(inflater, R.layout.fragment_photo_frame, null, false, component);
  }

  public static FragmentPhotoFrameBinding bind(@NonNull View view) {
    // Delegates with the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoFrameBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast; the layout ID names the
    // layout the view is expected to come from.
    return (FragmentPhotoFrameBinding)bind(component, view, R.layout.fragment_photo_frame);
  }
}
