/*
 * Gives typed access to a video header tab layout whose FrameLayout root holds an image button,
 * two content tab buttons, a label, a counts ConstraintLayout and a segment LinearLayout. The
 * inflate overloads pass the new root to bind. bind looks up each child by id and stops at the
 * first missing one with a NullPointerException that names it. Otherwise it builds the holder.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;
import util.ViewFinder;

public final class ViewVideoHeaderTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton btn;

  @NonNull
  public final Button contentTabButton1;

  @NonNull
  public final Button contentTabButton2;

  @NonNull
  public final TextView label;

  /**
   * Refers to the same FrameLayout as rootView, because bind passes the root for both.
   */
  @NonNull
  public final FrameLayout videoTab;

  @NonNull
  public final ConstraintLayout videoTabCounts;

  @NonNull
  public final LinearLayout videoTabSegment;

  public ViewVideoHeaderTabBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btn,
      @NonNull Button contentTabButton1, @NonNull Button contentTabButton2, @NonNull TextView label,
      @NonNull FrameLayout videoTab, @NonNull ConstraintLayout videoTabCounts,
      @NonNull LinearLayout videoTabSegment) {
    this.rootView = rootView;
    this.btn = btn;
    this.contentTabButton1 = contentTabButton1;
    this.contentTabButton2 = contentTabButton2;
    this.label = label;
    this.videoTab = videoTab;
    this.videoTabCounts = videoTabCounts;
    this.videoTabSegment = videoTabSegment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoHeaderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoHeaderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent's layout parameters apply. If attachToParent
    // is true, parent must not be null for addView.
    View root = inflater.inflate(R.layout.view_video_header_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoHeaderTabBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in btn, content_tab_button1, content_tab_button2, label,
    // video_tab_counts, video_tab_segment order, so the earliest missing one is reported.
    missingId: {
      ImageButton btn = (ImageButton) ViewFinder.findChildView(R.id.btn, rootView);
      if (btn == null) {
        id = R.id.btn;
        break missingId;
      }

      Button contentTabButton1 = (Button) ViewFinder.findChildView(R.id.content_tab_button1, rootView);
      if (contentTabButton1 == null) {
        id = R.id.content_tab_button1;
        break missingId;
      }

      Button contentTabButton2 = (Button) ViewFinder.findChildView(R.id.content_tab_button2, rootView);
      if (contentTabButton2 == null) {
        id = R.id.content_tab_button2;
        break missingId;
      }

      TextView label = (TextView) ViewFinder.findChildView(R.id.label, rootView);
      if (label == null) {
        id = R.id.label;
        break missingId;
      }

      // the root view itself is the video tab
      FrameLayout videoTab = (FrameLayout) rootView;

      // By this point the root has already been cast to FrameLayout. A root of another type
      // therefore throws ClassCastException before the last two children are checked.
      ConstraintLayout videoTabCounts = (ConstraintLayout) ViewFinder.findChildView(R.id.video_tab_counts, rootView);
      if (videoTabCounts == null) {
        id = R.id.video_tab_counts;
        break missingId;
      }

      LinearLayout videoTabSegment = (LinearLayout) ViewFinder.findChildView(R.id.video_tab_segment, rootView);
      if (videoTabSegment == null) {
        id = R.id.video_tab_segment;
        break missingId;
      }

      // videoTab is passed as both rootView and videoTab, so getRoot and the videoTab field return
      // the same object.
      return new ViewVideoHeaderTabBinding(videoTab, btn, contentTabButton1,
        contentTabButton2, label, videoTab, videoTabCounts, videoTabSegment);
    }
    // The failed lookup's id is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
