/*
 * Keeps three views' visibility in step with three LiveData values on YLShopMapViewModel.
 * dirtyFlags is the shared state. setViewModel, invalidateAll and the LiveData change callbacks
 * each set bits and ask for a rebind. executeBindings then takes and clears the bits under a lock,
 * re-registers observers and applies only the visibilities whose bits were set. Views without
 * binding expressions are located through viewIndexById; the bound ones are found by their binding
 * tags.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import li.yapp.sdk.R;
import li.yapp.sdk.BR;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel;

public class FragmentShopMapBindingImpl extends FragmentShopMapBinding {
    /**
     * Maps view IDs to slots 4 to 8 of the bindings array. Slots 0 to 3, which hold the root,
     * emptyMessageCardView, map and shopList, are filled by mapBindings from the views' binding
     * tags instead.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    /**
     * Bit set of pending work: 1, 2 and 4 mark changes in the shop-list, empty-message and map
     * LiveData; 8 marks a new view model; 16 marks a full invalidation. The constructor's
     * invalidateAll replaces the initial -1 with 16.
     */
    public long dirtyFlags = -1L;

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    static {
        viewIndexById.put(R.id.map_content, 4);
        viewIndexById.put(R.id.emptyMessageTextView, 5);
        viewIndexById.put(R.id.navigation_bar_container, 6);
        viewIndexById.put(R.id.loading_screen, 7);
        viewIndexById.put(R.id.detail_card, 8);
    }

    public FragmentShopMapBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 9 is the size of the bindings array, covering slots 0 to 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIndexById));
    }

    private FragmentShopMapBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 3 is the number of observed fields, matching the LiveData registration slots 0, 1 and 2
        // used in executeBindings.
        super(bindingComponent, view, 3, (FrameLayout) bindings[8], (CardView) bindings[1], (TextView) bindings[5], (ComposeView) bindings[7], (FrameLayout) bindings[2], (RelativeLayout) bindings[4], (FrameLayout) bindings[6], (ViewPager) bindings[3]);
        // The binding tags have served their purpose once mapBindings has found these views, so
        // they are cleared.
        this.emptyMessageCardView.setTag(null);
        this.map.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.shopList.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        int emptyMessageVisibility;
        int mapVisibility;
        int shopListVisibility;
        LiveData liveData;
        long flags;
        synchronized (this) {
            // The flags are copied and reset atomically, so changes that arrive during binding set
            // new bits and trigger another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        YLShopMapViewModel yLShopMapViewModel = this.mViewModel;
        // 31 covers all five bits. Each mask below combines one LiveData bit with 8 and 16, so a
        // new model or an invalidation refreshes all three views. For example, 25 = 16 + 8 + 1.
        if ((31 & flags) != 0) {
            if ((flags & 25) != 0) {
                if (yLShopMapViewModel != null) {
                    liveData = yLShopMapViewModel.getShopListVisibility();
                } else {
                    liveData = null;
                }
                // Registering on slot 0 replaces any earlier observer. It also unregisters when
                // liveData is null, so an old model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, liveData);
                Integer value = liveData != null ? (Integer) liveData.getValue() : null;
                // safeUnbox turns a missing model, LiveData or value into 0, which is
                // View.VISIBLE. For instance, with no view model all three views end up visible.
                shopListVisibility = ViewDataBinding.safeUnbox(value);
            } else {
                shopListVisibility = 0;
            }
            if ((flags & 26) != 0) {
                if (yLShopMapViewModel != null) {
                    liveData = yLShopMapViewModel.getEmptyMessageVisibility();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                Integer value2 = liveData != null ? (Integer) liveData.getValue() : null;
                emptyMessageVisibility = ViewDataBinding.safeUnbox(value2);
            } else {
                emptyMessageVisibility = 0;
            }
            if ((flags & 28) != 0) {
                if (yLShopMapViewModel != null) {
                    liveData = yLShopMapViewModel.getMapVisibility();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                Integer value3 = liveData != null ? (Integer) liveData.getValue() : null;
                mapVisibility = ViewDataBinding.safeUnbox(value3);
            } else {
                mapVisibility = 0;
            }
        } else {
            mapVisibility = 0;
            emptyMessageVisibility = 0;
            shopListVisibility = 0;
        }
        // Each setVisibility runs only when its own mask matches. For example, flags of 2 update
        // only emptyMessageCardView.
        if ((26 & flags) != 0) {
            this.emptyMessageCardView.setVisibility(emptyMessageVisibility);
        }
        if ((flags & 28) != 0) {
            this.map.setVisibility(mapVisibility);
        }
        if ((flags & 25) != 0) {
            this.shopList.setVisibility(shopListVisibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16 rather than OR-ing it in is enough, since 16 alone already selects
            // every update in executeBindings.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only the viewModel variable is accepted. Any other id returns false, which tells the
        // caller it was not handled.
        if (BR.viewModel != i) {
            return false;
        }
        setViewModel((YLShopMapViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(YLShopMapViewModel yLShopMapViewModel) {
        this.mViewModel = yLShopMapViewModel;
        synchronized (this) {
            // Setting bit 8 forces all three LiveData to be re-read and re-registered from the new
            // model.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The index is the registration slot from executeBindings: 0 is shop list, 1 is empty
        // message and 2 is map.
        if (i == 0) {
            return onChangeViewModelShopListVisibility((LiveData) obj, i2);
        }
        if (i == 1) {
            return onChangeViewModelEmptyMessageVisibility((LiveData) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeViewModelMapVisibility((LiveData) obj, i2);
    }

    private boolean onChangeViewModelShopListVisibility(LiveData liveData, int i) {
        // Only whole-object changes, signalled with BR._all, mark the binding dirty. Returning
        // true tells ViewDataBinding to schedule a rebind.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelEmptyMessageVisibility(LiveData liveData, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelMapVisibility(LiveData liveData, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }
}
