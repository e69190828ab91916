/*
 * Binds the views of the fragment_mypage_two_view layout to typed final fields, so callers reach
 * each child without repeated lookups. A caller either inflates the layout through an inflate
 * overload, which hands the new root to bind, or passes an existing root straight to bind. bind
 * resolves eight child IDs in a fixed order and builds the object only when every lookup is
 * non-null. Otherwise it throws, naming the first ID that came back null. The fields never change
 * after construction, and getRoot returns the FrameLayout root.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;
import viewlookup.ChildViews;

public final class FragmentMypageTwoViewBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the view it receives; a root of another type fails
   * there with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout mypageBackground;

  @NonNull
  public final ImageView mypageBackgroundImage;

  @NonNull
  public final ComposeView progress;

  @NonNull
  public final RelativeLayout twoViewContainer;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final LinearLayout view2;

  @NonNull
  public final RelativeLayout viewContainer1;

  @NonNull
  public final RelativeLayout viewContainer2;

  /**
   * Stores the given views without checks; bind is the path that ensures none of them is null.
   */
  public FragmentMypageTwoViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout mypageBackground, @NonNull ImageView mypageBackgroundImage,
      @NonNull ComposeView progress, @NonNull RelativeLayout twoViewContainer,
      @NonNull LinearLayout view1, @NonNull LinearLayout view2,
      @NonNull RelativeLayout viewContainer1, @NonNull RelativeLayout viewContainer2) {
    this.rootView = rootView;
    this.mypageBackground = mypageBackground;
    this.mypageBackgroundImage = mypageBackgroundImage;
    this.progress = progress;
    this.twoViewContainer = twoViewContainer;
    this.view1 = view1;
    this.view2 = view2;
    this.viewContainer1 = viewContainer1;
    this.viewContainer2 = viewContainer2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMypageTwoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMypageTwoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because LayoutInflater would otherwise return the parent
    // instead of the inflated root, and bind needs the root; passing parent still lets it supply
    // layout params.
    View root = inflater.inflate(R.layout.fragment_mypage_two_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMypageTwoViewBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so when the labeled block is left it names the first view found
    // missing; if view1 and view2 are both absent, the checks stop at view1 and only its name is
    // reported.
    int id;
    missingId: {
      id = R.id.mypage_background;
      LinearLayout mypageBackground = (LinearLayout) ChildViews.findChildViewById(id, rootView);
      if (mypageBackground == null) {
        break missingId;
      }

      id = R.id.mypage_background_image;
      ImageView mypageBackgroundImage = (ImageView) ChildViews.findChildViewById(id, rootView);
      if (mypageBackgroundImage == null) {
        break missingId;
      }

      id = R.id.progress;
      ComposeView progress = (ComposeView) ChildViews.findChildViewById(id, rootView);
      if (progress == null) {
        break missingId;
      }

      id = R.id.two_view_container;
      RelativeLayout twoViewContainer = (RelativeLayout) ChildViews.findChildViewById(id, rootView);
      if (twoViewContainer == null) {
        break missingId;
      }

      id = R.id.view1;
      LinearLayout view1 = (LinearLayout) ChildViews.findChildViewById(id, rootView);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      LinearLayout view2 = (LinearLayout) ChildViews.findChildViewById(id, rootView);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_container1;
      RelativeLayout viewContainer1 = (RelativeLayout) ChildViews.findChildViewById(id, rootView);
      if (viewContainer1 == null) {
        break missingId;
      }

      id = R.id.view_container2;
      RelativeLayout viewContainer2 = (RelativeLayout) ChildViews.findChildViewById(id, rootView);
      if (viewContainer2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new FragmentMypageTwoViewBinding((FrameLayout) rootView, mypageBackground,
          mypageBackgroundImage, progress, twoViewContainer, view1, view2, viewContainer1,
          viewContainer2);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
