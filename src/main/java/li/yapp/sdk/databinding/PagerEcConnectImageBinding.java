/*
 * Holds the pager_ec_connect_image layout, a FrameLayout root with one YLExpandGestureImageView
 * under the id item_image. Every inflate path ends in bind, which fails with a
 * NullPointerException naming item_image when that view is absent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ecconnect.presentation.view.customview.YLExpandGestureImageView;
import views.ViewLookup;

public final class PagerEcConnectImageBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final YLExpandGestureImageView itemImage;

  public PagerEcConnectImageBinding(@NonNull FrameLayout rootView,
      @NonNull YLExpandGestureImageView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerEcConnectImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerEcConnectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.pager_ec_connect_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerEcConnectImageBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // With a single lookup, any failure here reports item_image.
      id = R.id.item_image;
      YLExpandGestureImageView itemImage = (YLExpandGestureImageView) ViewLookup.findChildViewById(id, rootView);
      if (itemImage == null) {
        break missingId;
      }

      // Cast to FrameLayout happens only after the child was found.
      return new PagerEcConnectImageBinding((FrameLayout) rootView, itemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
