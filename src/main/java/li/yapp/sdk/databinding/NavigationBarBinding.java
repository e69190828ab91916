/*
 * Gives typed access to the views of the navigation_bar layout. Both inflate overloads create the
 * layout and pass its root to bind, which looks up ten children by id in a fixed order and hands
 * them, plus the root for the other two fields, to the constructor. A missing child stops bind at
 * the first absent id and raises a NullPointerException carrying that id's resource name, so a
 * returned binding never holds a null view.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import li.yapp.sdk.R;
import views.ViewLookup;

public final class NavigationBarBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backgroundColorLayout;

  @NonNull
  public final CardView backgroundContainer;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView centerContentTitleText;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView debugIcon;

  @NonNull
  public final LinearLayout leftContainer;

  /**
   * Holds the same object as rootView: bind passes the root view for both fields rather than
   * looking this one up.
   */
  @NonNull
  public final RelativeLayout navigationBarContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView titleText;

  /**
   * Only stores references and checks nothing, so the non-null annotations hold only when the
   * values come from bind.
   */
  public NavigationBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backgroundColorLayout, @NonNull CardView backgroundContainer,
      @NonNull ImageView backgroundImage, @NonNull TextView centerContentTitleText,
      @NonNull ConstraintLayout contentContainer, @NonNull ImageView debugIcon,
      @NonNull LinearLayout leftContainer, @NonNull RelativeLayout navigationBarContainer,
      @NonNull LinearLayout rightContainer, @NonNull ImageView titleImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backgroundColorLayout = backgroundColorLayout;
    this.backgroundContainer = backgroundContainer;
    this.backgroundImage = backgroundImage;
    this.centerContentTitleText = centerContentTitleText;
    this.contentContainer = contentContainer;
    this.debugIcon = debugIcon;
    this.leftContainer = leftContainer;
    this.navigationBarContainer = navigationBarContainer;
    this.rightContainer = rightContainer;
    this.titleImage = titleImage;
    this.titleText = titleText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent, while the attach step is left to the lines below so the root is added at most once.
    View root = inflater.inflate(R.layout.navigation_bar, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationBarBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Each step stores its id before the lookup, so when several views are absent the earliest one
    // in this order is the one reported.
    missingId: {
      id = R.id.background_color_layout;
      RelativeLayout backgroundColorLayout = (RelativeLayout) ViewLookup.findChildViewById(id, rootView);
      if (backgroundColorLayout == null) {
        break missingId;
      }

      id = R.id.background_container;
      CardView backgroundContainer = (CardView) ViewLookup.findChildViewById(id, rootView);
      if (backgroundContainer == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView backgroundImage = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.center_content_title_text;
      TextView centerContentTitleText = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (centerContentTitleText == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.debug_icon;
      ImageView debugIcon = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (debugIcon == null) {
        break missingId;
      }

      id = R.id.left_container;
      LinearLayout leftContainer = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (leftContainer == null) {
        break missingId;
      }

      // Not looked up and does not update id, so this view can never be named in the missing-view
      // message; the cast throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout navigationBarContainer = (RelativeLayout) rootView;

      id = R.id.right_container;
      LinearLayout rightContainer = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageView titleImage = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root is cast again for the
      // rootView field.
      return new NavigationBarBinding((RelativeLayout) rootView, backgroundColorLayout,
          backgroundContainer, backgroundImage, centerContentTitleText, contentContainer,
          debugIcon, leftContainer, navigationBarContainer, rightContainer, titleImage, titleText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
