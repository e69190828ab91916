/*
 * Binds the product detail toolbar to a YLProductDetailViewModel: the root layout takes its
 * background colour from the view model, and the share and info buttons forward taps to it.
 * Setting the view model marks a dirty bit and requests a rebind, and executeBindings then applies
 * the pending work. No LiveData or observable field is watched, so the background changes only
 * when the view model is set again or everything is invalidated.
 */
package li.yapp.sdk.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

public class ToolbarProductDetailBindingImpl extends ToolbarProductDetailBinding implements OnClickListener.Listener {

  /**
   * Maps the custom_toolbar id to slot 3 of the array built by mapBindings, so that view is found
   * by id. Slots 0 to 2 hold the root and the two buttons.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.custom_toolbar, 3);
  }
  // views
  @NonNull
  public final RelativeLayout mboundView0;
  // listeners
  @NonNull
  public final OnClickListener shareListener;
  @NonNull
  public final OnClickListener infoListener;

  // dirty flags
  public long mDirtyFlags = -1L;

  public ToolbarProductDetailBindingImpl(@NonNull DataBindingComponent localBindComponent, @NonNull View instanceView) {
    this(localBindComponent, instanceView, ViewDataBinding.mapBindings(localBindComponent, instanceView, 4, null, sViewsWithIds));
  }

  private ToolbarProductDetailBindingImpl(DataBindingComponent localBindComponent, View instanceView, Object[] instanceBindings) {
    super(localBindComponent, instanceView, 0
			, (LinearLayout) instanceBindings[3]
			, (ImageButton) instanceBindings[1]
			, (ImageButton) instanceBindings[2]
			);
    this.mboundView0 = (RelativeLayout) instanceBindings[0];
    this.mboundView0.setTag(null);
    this.toolbarActionButton.setTag(null);
    this.toolbarInfoButton.setTag(null);

    setRootTag(instanceView);
    // listeners
    shareListener = new OnClickListener(this, 1);
    // Ids 1 and 2 come back as sourceId and select the share action or the info action.
    infoListener = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((YLProductDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable YLProductDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel
    YLProductDetailViewModel ViewModel = mViewModel;
    // viewModel != null
    boolean ViewModelJavaLangObjectNull = false;
    // viewModel.getToolbarBackground()
    int ViewModelGetToolbarBackground = 0;

    // Example: with no view model the colour stays 0, so the background becomes a fully
    // transparent ColorDrawable.
    if ((dirtyFlags & 0x3L) != 0) {

        // read viewModel != null
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
      if (ViewModelJavaLangObjectNull) {
        // read viewModel.getToolbarBackground()
        ViewModelGetToolbarBackground = ViewModel.getToolbarBackground();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A new ColorDrawable is built on every pass where either bit is set, even if the colour has
      // not changed.
      this.mboundView0.setBackground(new ColorDrawable(ViewModelGetToolbarBackground));
    }
    // Click listeners are attached only on a full rebind, because the listener objects stay the
    // same for the life of the binding.
    if ((dirtyFlags & 0x2L) != 0) {
      this.toolbarActionButton.setOnClickListener(shareListener);
      this.toolbarInfoButton.setOnClickListener(infoListener);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
    // viewModel
    YLProductDetailViewModel ViewModel = mViewModel;
    // viewModel != null
    boolean ViewModelJavaLangObjectNull = false;

    // Any other id is ignored, and taps that arrive before a view model is set do nothing.
    switch(sourceId) {
      case 1: {
        // viewModel
        ViewModel = mViewModel;
        // viewModel != null
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {
          ViewModel.onClickShare();
        }
        break;
      }
      case 2: {
        // viewModel
        ViewModel = mViewModel;
        // viewModel != null
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {
          ViewModel.onClickInfo();
        }
        break;
      }
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered as an observed field, so no change notification can mark this binding
    // dirty.
    return false;
  }
}
