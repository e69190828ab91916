package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;
import views.ViewLookup;

/**
 * Binds the pager_product_detail layout, a FrameLayout root holding one ImageButton with the id
 * image_button. inflate creates the layout and bind resolves the button, throwing a
 * NullPointerException with the resource name when it is absent.
 */
public final class PagerProductDetailBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton imageButton;

  public PagerProductDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton imageButton) {
    this.rootView = rootView;
    this.imageButton = imageButton;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; a true attachToParent adds the root below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pager_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerProductDetailBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The only lookup, so any failure names image_button.
      id = R.id.image_button;
      ImageButton imageButton = (ImageButton) ViewLookup.findChildViewById(id, rootView);
      if (imageButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new PagerProductDetailBinding((FrameLayout) rootView, imageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
