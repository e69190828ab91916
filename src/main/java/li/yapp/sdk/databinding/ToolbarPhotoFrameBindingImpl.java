/*
 * Keeps the photo frame toolbar card in step with a YLPhotoFrameViewModel: it hides the card while
 * the camera mode LiveData holds true, and it forwards taps on the card to the view model. Setters
 * and LiveData changes only mark bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and applies only the updates they call for. The
 * camera mode LiveData is registered as local field 0, so its changes come back through
 * onFieldChange.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import li.yapp.sdk.BR;
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel;
import li.yapp.sdk.generated.callback.OnClickListener;

public class ToolbarPhotoFrameBindingImpl extends ToolbarPhotoFrameBinding implements OnClickListener.Listener {

  // listeners
  @NonNull
  public final OnClickListener toolbarListener;

  // dirty flags
  public long mDirtyFlags = -1L;

  public ToolbarPhotoFrameBindingImpl(@NonNull DataBindingComponent localBindComponent, @NonNull View instanceView) {
    this(localBindComponent, instanceView, ViewDataBinding.mapBindings(localBindComponent, instanceView, 1, null, null));
  }

  private ToolbarPhotoFrameBindingImpl(DataBindingComponent localBindComponent, View instanceView, Object[] instanceBindings) {
    super(localBindComponent, instanceView, 1
			, (CardView) instanceBindings[0]
			);
    this.toolbar.setTag(null);

    setRootTag(instanceView);
    // listeners
    toolbarListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
      setViewModel((YLPhotoFrameViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable YLPhotoFrameViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags under one lock means a setViewModel that races with this pass
    // leaves its bit for the next pass instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel
    YLPhotoFrameViewModel ViewModel = mViewModel;
    // viewModel.isCameraMode()
    LiveData ViewModelIsCameraModeBoolean;
    // unboxed viewModel.isCameraMode().getValue()
    boolean viewModelIsCameraModeBooleanBoolean = false;
    // viewModel.isCameraMode().getValue() ? View.GONE : View.VISIBLE
    int viewModelIsCameraModeViewGONEViewVISIBLE = 0;

    // Any of the three bits causes a re-read of the LiveData. Registering slot 0 again moves the
    // observation to the current LiveData, or clears it when there is no view model.
    if ((dirtyFlags & 0x7L) != 0) {
      if (ViewModel != null) {
        // read viewModel.isCameraMode()
        ViewModelIsCameraModeBoolean = ViewModel.isCameraMode();
      } else {
        ViewModelIsCameraModeBoolean = null;
      }
      updateLiveDataRegistration(0, ViewModelIsCameraModeBoolean);

      // read viewModel.isCameraMode().getValue(), a missing value counts as false
      viewModelIsCameraModeBooleanBoolean = ViewDataBinding.safeUnbox(ViewModelIsCameraModeBoolean != null ? (Boolean) ViewModelIsCameraModeBoolean.getValue() : null);
      if((dirtyFlags & 0x7L) != 0) {
        if(viewModelIsCameraModeBooleanBoolean) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
      // the toolbar is hidden in camera mode
      viewModelIsCameraModeViewGONEViewVISIBLE = (viewModelIsCameraModeBooleanBoolean ? View.GONE : View.VISIBLE);
    }
    // Only a full rebind sets the click listener, because the listener object never changes.
    if ((dirtyFlags & 0x4L) != 0) {
      this.toolbar.setOnClickListener(toolbarListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Example: a camera mode LiveData that holds null, or no view model at all, unboxes to
      // false, so the card is set to VISIBLE. A value of true sets it to GONE.
      this.toolbar.setVisibility(viewModelIsCameraModeViewGONEViewVISIBLE);
    }
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
    // viewModel
    YLPhotoFrameViewModel ViewModel = mViewModel;
    // viewModel != null
    boolean ViewModelJavaLangObjectNull = false;
    ViewModelJavaLangObjectNull = (ViewModel) != (null);
    // Taps that arrive before a view model is set do nothing.
    if (ViewModelJavaLangObjectNull) {
      ViewModel.onClickSaveAndShareButton();
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
          return onChangeViewModelIsCameraMode(((LiveData) object), fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsCameraMode(LiveData ViewModelIsCameraMode, int fieldId) {
    // Only a whole-object change (BR._all) marks bit 0x1 and reports a change. Other field ids are
    // ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
                this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}
