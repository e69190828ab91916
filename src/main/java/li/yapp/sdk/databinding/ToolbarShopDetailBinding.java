/*
 * Gives typed access to the shop detail toolbar: its LinearLayout root and its mail, tel and uri
 * image buttons. The inflate overloads inflate the layout and pass the root to bind. bind locates
 * each button by id and builds the holder only when all three are present.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;
import util.ViewFinder;

public final class ToolbarShopDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ImageButton toolbarMailButton;

  @NonNull
  public final ImageButton toolbarTelButton;

  @NonNull
  public final ImageButton toolbarUriButton;

  public ToolbarShopDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout toolbar,
      @NonNull ImageButton toolbarMailButton, @NonNull ImageButton toolbarTelButton,
      @NonNull ImageButton toolbarUriButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarMailButton = toolbarMailButton;
    this.toolbarTelButton = toolbarTelButton;
    this.toolbarUriButton = toolbarUriButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only supplies layout parameters, and attaching
    // happens below. That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarShopDetailBinding bind(@NonNull View rootView) {
    // Each failed lookup stores its id and leaves the labelled block. As a result, the first
    // missing button, checked in mail, tel, uri order, is the one named in the exception.
    int id;
    missingId: {
      // the root view itself is the toolbar
      LinearLayout root = (LinearLayout) rootView;
      ImageButton toolbarMailButton = (ImageButton) ViewFinder.findChildView(R.id.toolbar_mail_button, rootView);
      if (toolbarMailButton == null) {
        id = R.id.toolbar_mail_button;
        break missingId;
      }

      ImageButton toolbarTelButton = (ImageButton) ViewFinder.findChildView(R.id.toolbar_tel_button, rootView);
      if (toolbarTelButton == null) {
        id = R.id.toolbar_tel_button;
        break missingId;
      }

      ImageButton toolbarUriButton = (ImageButton) ViewFinder.findChildView(R.id.toolbar_uri_button, rootView);
      if (toolbarUriButton == null) {
        id = R.id.toolbar_uri_button;
        break missingId;
      }

      // The same root is passed twice, as rootView and as toolbar, so both fields refer to one
      // LinearLayout. A root of any other type fails the cast with ClassCastException.
      return new ToolbarShopDetailBinding((LinearLayout) rootView, root, toolbarMailButton,
        toolbarTelButton, toolbarUriButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
