/*
 * Holds typed references to the twelve child views of the fragment_photo_asset layout, which is
 * rooted at a ConstraintLayout. The children include an info area with title, summary, table and
 * background, a modal ImageView, a ScrollView, a toolbar with two ImageButtons, and a
 * JazzyViewPager. Callers get the binding from inflate, which creates the layout and passes its
 * root to bind, or from bind on an existing root. bind performs the twelve lookups in a fixed
 * order. It returns a fully populated binding, or throws NullPointerException with the resource
 * name of the first ID that had no view.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jfeinstein.jazzyviewpager.JazzyViewPager;

import li.yapp.sdk.R;
import viewlookup.ChildViews;

public final class FragmentPhotoAssetBinding implements ViewBinding {
  /**
   * bind casts the incoming view to ConstraintLayout, so the layout's root must stay that type or
   * binding fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout info;

  @NonNull
  public final ImageView infoBackground;

  @NonNull
  public final ConstraintLayout infoInner;

  @NonNull
  public final TextView infoSummary;

  @NonNull
  public final TableLayout infoTable;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final ImageView modalView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final ImageButton toolbarActionButton;

  @NonNull
  public final ImageButton toolbarInfoButton;

  /**
   * A JazzyViewPager from the com.jfeinstein.jazzyviewpager package; the lookup result is cast to
   * it, so the layout must declare that class under view_pager.
   */
  @NonNull
  public final JazzyViewPager viewPager;

  /**
   * Arguments are positional: three ConstraintLayouts, two TextViews, two ImageViews and two
   * ImageButtons share types, so swapping same-typed arguments would still compile and bind's call
   * must keep this exact order.
   */
  public FragmentPhotoAssetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout info, @NonNull ImageView infoBackground,
      @NonNull ConstraintLayout infoInner, @NonNull TextView infoSummary,
      @NonNull TableLayout infoTable, @NonNull TextView infoTitle, @NonNull ImageView modalView,
      @NonNull ScrollView scrollView, @NonNull FrameLayout toolbar,
      @NonNull ImageButton toolbarActionButton, @NonNull ImageButton toolbarInfoButton,
      @NonNull JazzyViewPager viewPager) {
    this.rootView = rootView;
    this.info = info;
    this.infoBackground = infoBackground;
    this.infoInner = infoInner;
    this.infoSummary = infoSummary;
    this.infoTable = infoTable;
    this.infoTitle = infoTitle;
    this.modalView = modalView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarActionButton = toolbarActionButton;
    this.toolbarInfoButton = toolbarInfoButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs; attaching
    // is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_photo_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoAssetBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so its value at a break identifies the failed view; if
    // toolbar is missing, id equals R.id.toolbar and the eight earlier lookups have already
    // succeeded.
    int id;
    missingId: {
      id = R.id.info;
      ConstraintLayout info = (ConstraintLayout) ChildViews.findChildViewById(id, rootView);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_background;
      ImageView infoBackground = (ImageView) ChildViews.findChildViewById(id, rootView);
      if (infoBackground == null) {
        break missingId;
      }

      id = R.id.info_inner;
      ConstraintLayout infoInner = (ConstraintLayout) ChildViews.findChildViewById(id, rootView);
      if (infoInner == null) {
        break missingId;
      }

      id = R.id.info_summary;
      TextView infoSummary = (TextView) ChildViews.findChildViewById(id, rootView);
      if (infoSummary == null) {
        break missingId;
      }

      id = R.id.info_table;
      TableLayout infoTable = (TableLayout) ChildViews.findChildViewById(id, rootView);
      if (infoTable == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = (TextView) ChildViews.findChildViewById(id, rootView);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.modal_view;
      ImageView modalView = (ImageView) ChildViews.findChildViewById(id, rootView);
      if (modalView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ChildViews.findChildViewById(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = (FrameLayout) ChildViews.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_action_button;
      ImageButton toolbarActionButton = (ImageButton) ChildViews.findChildViewById(id, rootView);
      if (toolbarActionButton == null) {
        break missingId;
      }

      id = R.id.toolbar_info_button;
      ImageButton toolbarInfoButton = (ImageButton) ChildViews.findChildViewById(id, rootView);
      if (toolbarInfoButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      JazzyViewPager viewPager = (JazzyViewPager) ChildViews.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed.
      return new FragmentPhotoAssetBinding((ConstraintLayout) rootView, info, infoBackground,
          infoInner, infoSummary, infoTable, infoTitle, modalView, scrollView, toolbar,
          toolbarActionButton, toolbarInfoButton, viewPager);
    }
    // Converts the failing int ID to its resource name for the message; an ID unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
