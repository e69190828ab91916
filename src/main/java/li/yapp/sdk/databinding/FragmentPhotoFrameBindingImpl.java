/*
 * Holds the photo frame screen's views, mapped by id from the layout and passed into the base
 * class's constructor, with the navigation bar wrapped in its own nested binding. The view model
 * can be set by id or through the setter; either way it raises a dirty bit, notifies observers of
 * BR.viewModel and requests a rebind. executeBindings only clears the bits, so a rebind never
 * changes any view.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;

/**
 * The photo frame screen's views, found by id; the view model is held for the screen and has no
 * expressions in the layout.
 */
public class FragmentPhotoFrameBindingImpl extends FragmentPhotoFrameBinding {

    /**
     * Maps the ids to slots 1 to 13 in the order the constructor's arguments read them; slot 0 is
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_preview, 1);
        sViewsWithIds.put(R.id.change_camera_button, 2);
        sViewsWithIds.put(R.id.footer_container, 3);
        sViewsWithIds.put(R.id.frame_list, 4);
        sViewsWithIds.put(R.id.frame_list_container, 5);
        sViewsWithIds.put(R.id.frame_preview, 6);
        sViewsWithIds.put(R.id.navigation_bar, 7);
        sViewsWithIds.put(R.id.overlay_image, 8);
        sViewsWithIds.put(R.id.picture_preview, 9);
        sViewsWithIds.put(R.id.rotate_button, 10);
        sViewsWithIds.put(R.id.split_container, 11);
        sViewsWithIds.put(R.id.take_picture_button, 12);
        sViewsWithIds.put(R.id.trimming_preview, 13);
    }

    // dirty flags: 0x1L viewModel replaced, 0x2L full rebind
    private long mDirtyFlags = -1L;

    public FragmentPhotoFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the 13 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentPhotoFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order. The local field count of 0
        // means nothing is observed, which is why onFieldChange returns false. A view at an id
        // with another type makes its cast throw.
        super(bindingComponent, root, 0
            , (li.yapp.sdk.features.photoframe.presentation.view.customview.AutoFitTextureView) bindings[1]
            , (li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , ActionbarPhotoFrameBinding.bind((View) bindings[7])
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton) bindings[12]
            , (li.yapp.sdk.core.presentation.view.customview.YLTrimmingImageView) bindings[13]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so hasPendingBindings is true until the first executeBindings
        // runs.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // A variable of another type throws ClassCastException here, while null passes the
            // cast.
            setViewModel((li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.viewModel on this binding are told of the new value apart from the
        // rebind request.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout reads no expression, so a rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
