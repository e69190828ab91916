/*
 * Gives typed access to an error view whose ConstraintLayout root holds an action button and two
 * text views, message and title. Inflation goes through bind, which looks up each child by id and
 * refuses to build the holder if any child is absent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;
import util.ViewFinder;

public final class ViewFragmentErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  public ViewFragmentErrorBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAction,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent provide layout parameters. If attachToParent is
    // true and parent is null, addView fails.
    View root = inflater.inflate(R.layout.view_fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFragmentErrorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in btnAction, message, title order, and the first miss decides which id the
    // exception names.
    missingId: {
      Button btnAction = (Button) ViewFinder.findChildView(R.id.btnAction, rootView);
      if (btnAction == null) {
        id = R.id.btnAction;
        break missingId;
      }

      TextView message = (TextView) ViewFinder.findChildView(R.id.message, rootView);
      if (message == null) {
        id = R.id.message;
        break missingId;
      }

      TextView title = (TextView) ViewFinder.findChildView(R.id.title, rootView);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ViewFragmentErrorBinding((ConstraintLayout) rootView, btnAction, message, title);
    }
    // getResourceName turns the stored id into its full resource name for the message. Callers see
    // the failure as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
