/*
 * Abstract data-binding holder for the notification dialog layout: it keeps the six views of that
 * layout and the bindable view model. The static inflate and bind methods go through
 * ViewDataBinding with the default component, which yields the concrete binding for
 * R.layout.dialog_notification. setViewModel is declared here and implemented by that concrete
 * class; getViewModel only reads back the stored field.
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

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel;

import li.yapp.sdk.R;

/**
 * Data-binding base for dialog_notification: the notification dialog's title, body and click layer.
 */
public abstract class DialogNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clickLayer;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout viewContainer;

  @Bindable
  protected YLNotificationDialogViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed-field slots to reserve; the views are
   * passed in, not looked up here.
   */
  protected DialogNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clickLayer, ComposeView composeView, TextView descriptionText, ImageView imageView, TextView titleText, FrameLayout viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickLayer = clickLayer;
    this.composeView = composeView;
    this.descriptionText = descriptionText;
    this.imageView = imageView;
    this.titleText = titleText;
    this.viewContainer = viewContainer;
  }

  public abstract void setViewModel(@Nullable YLNotificationDialogViewModel viewModel);

  @Nullable
  public YLNotificationDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached and the caller places it, for
    // example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the dialog layout and returns its generated binding; attachToRoot
    // true needs root to be non-null.
    return ViewDataBinding.<DialogNotificationBinding>inflateInternal(inflater, R.layout.dialog_notification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNotificationBinding bind(@NonNull View view) {
    // bind looks up the binding by this layout id, so the view must come from dialog_notification
    // or the cast fails.
    return (DialogNotificationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_notification);
  }
}
