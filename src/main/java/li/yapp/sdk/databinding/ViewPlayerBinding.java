/*
 * Gives typed access to a player layout: a ConstraintLayout root holding a media3 PlayerView, a
 * play button image, a Lottie loading animation and a plain overlay view. The inflate overloads
 * create the layout and hand its root to bind. bind finds all four children by id and throws a
 * NullPointerException naming the child when any one is missing.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import li.yapp.sdk.R;
import util.ViewFinder;

public final class ViewPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final LottieAnimationView playerLoading;

  @NonNull
  public final View playerOverlay;

  @NonNull
  public final PlayerView playerView;

  public ViewPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView playButton,
      @NonNull LottieAnimationView playerLoading, @NonNull View playerOverlay,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.playerLoading = playerLoading;
    this.playerOverlay = playerOverlay;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent's layout parameters apply, then added only
    // when requested. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.view_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in play_button, player_loading, player_overlay, player_view order. A miss stores
    // that id and jumps past the return to the throw.
    missingId: {
      ImageView playButton = (ImageView) ViewFinder.findChildView(R.id.play_button, rootView);
      if (playButton == null) {
        id = R.id.play_button;
        break missingId;
      }

      LottieAnimationView playerLoading = (LottieAnimationView) ViewFinder.findChildView(R.id.player_loading, rootView);
      if (playerLoading == null) {
        id = R.id.player_loading;
        break missingId;
      }

      // The overlay is kept as a plain View, so any view type under that id passes without a cast.
      View playerOverlay = ViewFinder.findChildView(R.id.player_overlay, rootView);
      if (playerOverlay == null) {
        id = R.id.player_overlay;
        break missingId;
      }

      PlayerView playerView = (PlayerView) ViewFinder.findChildView(R.id.player_view, rootView);
      if (playerView == null) {
        id = R.id.player_view;
        break missingId;
      }

      return new ViewPlayerBinding((ConstraintLayout) rootView, playButton, playerLoading,
        playerOverlay, playerView);
    }
    // This point is reached only through a break, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
