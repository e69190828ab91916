/*
 * Binds the pager_music layout, a RelativeLayout root with two ImageViews, album_image_view and
 * image_view. inflate creates the layout and bind looks both up in that order, throwing a
 * NullPointerException naming the first one it cannot find.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;
import views.ViewLookup;

public final class PagerMusicBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView albumImageView;

  @NonNull
  public final ImageView imageView;

  public PagerMusicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView albumImageView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.albumImageView = albumImageView;
    this.imageView = imageView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; a true attachToParent adds the root below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pager_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerMusicBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Looked up first, so if both images are absent the message names album_image_view.
      id = R.id.album_image_view;
      ImageView albumImageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (albumImageView == null) {
        break missingId;
      }

      // Reached only after album_image_view was found.
      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new PagerMusicBinding((RelativeLayout) rootView, albumImageView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
