/*
 * Wraps the popup menu layout so callers get typed access to its RelativeLayout root and its popup
 * container without repeated lookups. The inflate overloads create the layout and pass it to bind.
 * bind also accepts a view that was already inflated from that layout, and it checks that the
 * required child exists before it builds the holder.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;
import util.ViewFinder;

public final class PopupMenuBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout popupContainer;

  public PopupMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout popupContainer) {
    this.rootView = rootView;
    this.popupContainer = popupContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only supplies layout parameters, and attaching is
    // done below. If attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout popupContainer = (LinearLayout) ViewFinder.findChildView(R.id.popup_container, rootView);
      if (popupContainer == null) {
        id = R.id.popup_container;
        break missingId;
      }

      return new PopupMenuBinding((RelativeLayout) rootView, popupContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
