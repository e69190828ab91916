/*
 * Binds the fragment_notification layout, a FrameLayout root holding a TextView, a RecyclerView
 * and a ComposeView, to final fields. inflate builds the view tree and delegates to bind. bind
 * looks up the three children in order and either constructs the binding or throws, naming the
 * first ID that was not found.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;
import viewlookup.ChildViews;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ComposeView loadingScreen;

  /**
   * Parameters run emptyMessage, loadingScreen, list, which differs from the field order; bind
   * passes them in this order, and the differing types keep a swapped call from compiling.
   */
  public FragmentNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyMessage, @NonNull ComposeView loadingScreen,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.emptyMessage = emptyMessage;
    this.list = list;
    this.loadingScreen = loadingScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's own root is returned rather than parent; attaching,
    // when requested, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // If list is missing, id is still R.id.list when the block is left, so the message names list
    // and loading_screen is never looked up.
    int id;
    missingId: {
      id = R.id.empty_message;
      TextView emptyMessage = (TextView) ChildViews.findChildViewById(id, rootView);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ChildViews.findChildViewById(id, rootView);
      if (list == null) {
        break missingId;
      }

      id = R.id.loading_screen;
      ComposeView loadingScreen = (ComposeView) ChildViews.findChildViewById(id, rootView);
      if (loadingScreen == null) {
        break missingId;
      }

      return new FragmentNotificationBinding((FrameLayout) rootView, emptyMessage, loadingScreen,
          list);
    }
    // Only reached through a break, after some lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
