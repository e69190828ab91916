/*
 * Wraps the pager_book_reader layout, whose FrameLayout root holds a YLImageViewTouch and a
 * ProgressBar. inflate creates the layout and passes its root to bind, which looks up both
 * children by id and builds the binding. If a child cannot be found, bind throws a
 * NullPointerException naming the first missing id.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLImageViewTouch;
import views.ViewLookup;

public final class PagerBookReaderBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final YLImageViewTouch imageView;

  @NonNull
  public final ProgressBar progressBar;

  public PagerBookReaderBinding(@NonNull FrameLayout rootView,
      @NonNull YLImageViewTouch imageView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.progressBar = progressBar;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerBookReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerBookReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pager_book_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerBookReaderBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // image_view is checked before progress_bar, so if both are absent the message names
      // image_view.
      id = R.id.image_view;
      YLImageViewTouch imageView = (YLImageViewTouch) ViewLookup.findChildViewById(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewLookup.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, and it runs only
      // after both lookups succeed.
      return new PagerBookReaderBinding((FrameLayout) rootView, imageView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
