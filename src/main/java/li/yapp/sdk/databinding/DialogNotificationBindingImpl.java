/*
 * Fills a notification dialog from its view model. executeBindings copies the notification item's
 * title and body into two text views and sets each view to GONE when its string is empty. A click
 * on clickLayer goes through mCallback3 to _internalCallbackOnClick, which calls the view model's
 * onClickContent. Nothing is observed (0 local fields), so the views change only when setViewModel
 * or invalidateAll sets dirty bits and a rebind follows.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import li.yapp.sdk.BR;

public class DialogNotificationBindingImpl extends DialogNotificationBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without expressions are placed in slots 4 to 6 of the bindings array.
        sViewsWithIds.put(li.yapp.sdk.R.id.viewContainer, 4);
        sViewsWithIds.put(li.yapp.sdk.R.id.imageView, 5);
        sViewsWithIds.put(li.yapp.sdk.R.id.compose_view, 6);
    }
    // listeners
    public final li.yapp.sdk.generated.callback.OnClickListener mCallback3;

    public DialogNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The inflated tree is mapped into 7 slots; slots 1 to 3 come from binding tags and 4 to 6
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable fields, changes inside the view model or its item do not refresh the
        // views; only a new setViewModel call does.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.clickLayer.setTag(null);
        this.descriptionText.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that attaches the click listener (see the 0x2 test in
                // executeBindings), and it is also in mask 0x3, so the text and visibility are
                // bound too.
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
            setViewModel((li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 re-binds the texts and visibilities but does not re-attach the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelNotificationItemBodyIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelNotificationItemTitleIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelNotificationItemBody = null;
        li.yapp.sdk.features.notification.domain.entity.NotificationItem viewModelNotificationItem = null;
        li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelNotificationItemTitle = null;
        boolean viewModelNotificationItemTitleIsEmpty = false;
        boolean viewModelNotificationItemBodyIsEmpty = false;

        // 0x3 covers a new view model (0x1) and a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.notificationItem
                    viewModelNotificationItem = viewModel.getNotificationItem();
                }


                // A null item leaves title and body null. isEmpty then stays false, so both views
                // become VISIBLE with null text rather than GONE.
                if (viewModelNotificationItem != null) {
                    // read viewModel.notificationItem.body
                    viewModelNotificationItemBody = viewModelNotificationItem.getBody();
                    // read viewModel.notificationItem.title
                    viewModelNotificationItemTitle = viewModelNotificationItem.getTitle();
                }


                if ((dirtyFlags & 0x3L) != 0) {

                        if (viewModelNotificationItemBody != null) {
                            // read viewModel.notificationItem.body.isEmpty()
                            viewModelNotificationItemBodyIsEmpty = viewModelNotificationItemBody.isEmpty();
                        }
                    if((dirtyFlags & 0x3L) != 0) {
                        // The branch taken is recorded only in the local dirtyFlags copy;
                        // mDirtyFlags is not touched.
                        if(viewModelNotificationItemBodyIsEmpty) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }


                        if (viewModelNotificationItemTitle != null) {
                            // read viewModel.notificationItem.title.isEmpty()
                            viewModelNotificationItemTitleIsEmpty = viewModelNotificationItemTitle.isEmpty();
                        }
                    if((dirtyFlags & 0x3L) != 0) {
                        if(viewModelNotificationItemTitleIsEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                }


                // read viewModel.notificationItem.body.isEmpty() ? View.GONE : View.VISIBLE
                viewModelNotificationItemBodyIsEmptyViewGONEViewVISIBLE = ((viewModelNotificationItemBodyIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.notificationItem.title.isEmpty() ? View.GONE : View.VISIBLE
                viewModelNotificationItemTitleIsEmptyViewGONEViewVISIBLE = ((viewModelNotificationItemTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The listener does not depend on the view model, so it is attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x2L) != 0) {

            this.clickLayer.setOnClickListener(mCallback3);
        }
        // For example, a body of "" makes descriptionText GONE, and a body of "Hi" shows it
        // VISIBLE with that text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, viewModelNotificationItemBody);
            this.descriptionText.setVisibility(viewModelNotificationItemBodyIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.titleText, viewModelNotificationItemTitle);
            this.titleText.setVisibility(viewModelNotificationItemTitleIsEmptyViewGONEViewVISIBLE);
        }
    }
    /**
     * The view model is read once into a local before the null check, so a null view model makes
     * the click do nothing. sourceId is not checked because this binding has one callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickContent();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.notificationItem.body.isEmpty() ? View.GONE : View.VISIBLE
        flag 3 (0x8L): viewModel.notificationItem.body.isEmpty() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.notificationItem.title.isEmpty() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.notificationItem.title.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
