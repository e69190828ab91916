/*
 * Gives typed access to the photo_gallery layout: a FrameLayout root, a JazzyViewPager, a modal
 * ImageView and an info panel made of a RelativeLayout, a background image, an inner LinearLayout,
 * a title and summary TextView and a TableLayout. Both inflate overloads pass the inflated root to
 * bind, which looks up the eight children in a fixed order. The first child it cannot find ends
 * the lookups and raises a NullPointerException carrying that id's resource name, so a returned
 * binding holds no null view.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jfeinstein.jazzyviewpager.JazzyViewPager;

import li.yapp.sdk.R;
import views.ViewLookup;

public final class PhotoGalleryBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout info;

  @NonNull
  public final ImageView infoBackground;

  @NonNull
  public final LinearLayout infoInner;

  @NonNull
  public final TextView infoSummary;

  @NonNull
  public final TableLayout infoTable;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final ImageView modalView;

  @NonNull
  public final JazzyViewPager viewPager;

  /**
   * Stores references only and checks nothing; bind is the path that guarantees every argument is
   * non-null.
   */
  public PhotoGalleryBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout info,
      @NonNull ImageView infoBackground, @NonNull LinearLayout infoInner,
      @NonNull TextView infoSummary, @NonNull TableLayout infoTable, @NonNull TextView infoTitle,
      @NonNull ImageView modalView, @NonNull JazzyViewPager viewPager) {
    this.rootView = rootView;
    this.info = info;
    this.infoBackground = infoBackground;
    this.infoInner = infoInner;
    this.infoSummary = infoSummary;
    this.infoTable = infoTable;
    this.infoTitle = infoTitle;
    this.modalView = modalView;
    this.viewPager = viewPager;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for parent, while attaching
    // is done once below.
    View root = inflater.inflate(R.layout.photo_gallery, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoGalleryBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The lookups run in the order info, info_background, info_inner, info_summary, info_table,
      // info_title, modal_view, view_pager; if, say, info_table and view_pager are both absent, id
      // still holds info_table when the block breaks, so that is the name reported.
      id = R.id.info;
      RelativeLayout info = (RelativeLayout) ViewLookup.findChildViewById(id, rootView);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_background;
      ImageView infoBackground = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (infoBackground == null) {
        break missingId;
      }

      id = R.id.info_inner;
      LinearLayout infoInner = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (infoInner == null) {
        break missingId;
      }

      id = R.id.info_summary;
      TextView infoSummary = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (infoSummary == null) {
        break missingId;
      }

      id = R.id.info_table;
      TableLayout infoTable = (TableLayout) ViewLookup.findChildViewById(id, rootView);
      if (infoTable == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.modal_view;
      ImageView modalView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (modalView == null) {
        break missingId;
      }

      // The last lookup; reaching it means the seven earlier ones all succeeded.
      id = R.id.view_pager;
      JazzyViewPager viewPager = (JazzyViewPager) ViewLookup.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all eight lookups succeed and throws
      // ClassCastException if the root has another type.
      return new PhotoGalleryBinding((FrameLayout) rootView, info, infoBackground, infoInner,
          infoSummary, infoTable, infoTitle, modalView, viewPager);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
