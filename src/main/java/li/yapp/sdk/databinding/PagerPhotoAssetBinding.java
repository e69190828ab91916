/*
 * Binds the pager_photo_asset layout, a FrameLayout root holding one ImageView with the id
 * image_view. inflate creates the layout and bind resolves the child, throwing a
 * NullPointerException with the resource name if it is missing.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;
import views.ViewLookup;

public final class PagerPhotoAssetBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  public PagerPhotoAssetBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerPhotoAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerPhotoAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.pager_photo_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerPhotoAssetBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Only one lookup, so a failure always reports image_view.
      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      // Cast runs after the lookup and throws ClassCastException if the root is not a FrameLayout.
      return new PagerPhotoAssetBinding((FrameLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
