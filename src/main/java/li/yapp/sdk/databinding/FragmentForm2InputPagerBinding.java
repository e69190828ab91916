/*
 * Declares the typed view fields and the bindable state of the form's input pager screen. A
 * subclass supplies the setters and the binding work, while this class fills the view fields from
 * the slot array and returns the stored values through getters. The getters read only what the
 * subclass's setters last stored. bind resolves the view by this layout's id and casts the binding
 * it gets back to this type.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import eightbitlab.com.blurview.BlurView;
import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

/**
 * Data-binding base for fragment_form2_input_pager: the pages, the previous and next buttons, the
 * buttons above the keyboard, and the bottom sheet over a blurred, dimmed background.
 */
public abstract class FragmentForm2InputPagerBinding extends ViewDataBinding {
  @NonNull public final ViewPager2 viewPager;
  @NonNull public final ComposeView composeView;
  @NonNull public final LinearLayout keyboardAccessoryViewContainer;
  @NonNull public final LinearLayout btnPrev;
  @NonNull public final TextView btnPrevLabel;
  @NonNull public final LinearLayout btnNext;
  @NonNull public final TextView btnNextLabel;
  @NonNull public final FrameLayout motionLayout;
  @NonNull public final BlurView backgroundDimBlur;
  @NonNull public final View bottomSheetDummy;
  @NonNull public final MotionLayout bottomSheet;
  @NonNull public final View bottomSheetTouchRegion;
  @NonNull public final LinearLayout bottomSheetContent;
  @NonNull public final View bottomSheetKnob;
  @NonNull public final TabLayout bottomSheetTabs;
  @NonNull public final ViewPager2 bottomSheetPager;
  @NonNull public final TextView bottomSheetLowerMessage;

  /**
   * This state is written only by the subclass's setters; the subclass's executeBindings and the
   * getters below read it.
   */
  protected Form2ViewModel mViewModel;
  protected InputScreenAppearance mAppearance;
  protected boolean mFromListOrConfirm;
  protected boolean mBottomSheetExpanded;
  protected BottomSheetAppearance mBottomSheetAppearance;

  /**
   * localFieldCount is how many observables the subclass may register. views must hold at least 18
   * slots, with each slot's object matching its cast, or construction throws.
   */
  protected FragmentForm2InputPagerBinding(Object bindingComponent, View root, int localFieldCount, Object[] views) {
    super(bindingComponent, root, localFieldCount);
    // The slots are read from 1 to 17 in field order and slot 0 is skipped, so the subclass's id
    // mapping must use this same order.
    this.viewPager = (ViewPager2) views[1];
    this.composeView = (ComposeView) views[2];
    this.keyboardAccessoryViewContainer = (LinearLayout) views[3];
    this.btnPrev = (LinearLayout) views[4];
    this.btnPrevLabel = (TextView) views[5];
    this.btnNext = (LinearLayout) views[6];
    this.btnNextLabel = (TextView) views[7];
    this.motionLayout = (FrameLayout) views[8];
    this.backgroundDimBlur = (BlurView) views[9];
    this.bottomSheetDummy = (View) views[10];
    this.bottomSheet = (MotionLayout) views[11];
    this.bottomSheetTouchRegion = (View) views[12];
    this.bottomSheetContent = (LinearLayout) views[13];
    this.bottomSheetKnob = (View) views[14];
    this.bottomSheetTabs = (TabLayout) views[15];
    this.bottomSheetPager = (ViewPager2) views[16];
    this.bottomSheetLowerMessage = (TextView) views[17];
  }

  /**
   * Each setter is left to the subclass, which stores the value and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable Form2ViewModel viewModel);

  public abstract void setAppearance(@Nullable InputScreenAppearance appearance);

  public abstract void setFromListOrConfirm(boolean fromListOrConfirm);

  public abstract void setBottomSheetExpanded(boolean bottomSheetExpanded);

  public abstract void setBottomSheetAppearance(@Nullable BottomSheetAppearance bottomSheetAppearance);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public Form2ViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public InputScreenAppearance getAppearance() {
    return mAppearance;
  }

  /**
   * Returns false until the flag is set, as that is a boolean field's default.
   */
  public boolean getFromListOrConfirm() {
    return mFromListOrConfirm;
  }

  public boolean getBottomSheetExpanded() {
    return mBottomSheetExpanded;
  }

  @Nullable
  public BottomSheetAppearance getBottomSheetAppearance() {
    return mBottomSheetAppearance;
  }

  @NonNull
  public static FragmentForm2InputPagerBinding bind(@NonNull View view) {
    // The layout id selects the binding class, and the cast assumes the view was inflated from
    // fragment_form2_input_pager.
    return (FragmentForm2InputPagerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_form2_input_pager);
  }
}
