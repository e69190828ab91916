/*
 * Finds the form screen's four child views by id under a FrameLayout root and holds them for the
 * fragment. bind fails fast, naming the missing view's resource, when any of these ids is absent
 * from the layout.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import li.yapp.sdk.R;

/**
 * Binds fragment_form2: the container of the form's screens, the progress of a load, and a failed
 * load's message with its retry button.
 */
public final class FragmentForm2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout failure;

  @NonNull
  public final Button retry;

  private FragmentForm2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentContainer,
      @NonNull ProgressBar progress, @NonNull LinearLayout failure, @NonNull Button retry) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.progress = progress;
    this.failure = failure;
    this.retry = retry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForm2Binding bind(@NonNull View rootView) {
    // The order of this array fixes the indices that the constructor call below reads: 0 is the
    // container, 1 the progress bar, 2 the failure block and 3 the retry button.
    int[] ids = {R.id.fragment_container, R.id.progress, R.id.failure, R.id.retry};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Searches only the root's direct children, not the whole view tree.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        // Stops at the first id that is missing and reports that id's resource name, so the
        // constructor never receives a null.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // The root itself must be a FrameLayout, and each found view must have the type it is cast to,
    // or a ClassCastException is thrown.
    return new FragmentForm2Binding((FrameLayout) rootView, (FrameLayout) views[0], (ProgressBar) views[1],
        (LinearLayout) views[2], (Button) views[3]);
  }
}
