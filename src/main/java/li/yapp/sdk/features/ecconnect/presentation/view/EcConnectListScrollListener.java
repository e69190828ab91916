package li.yapp.sdk.features.ecconnect.presentation.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import youtube.player.api.PlayerEventRunnable;

/**
 * The product list's scroll listener: shows the button back to the top once the first row has
 * scrolled away, hides it again at the top, and asks for the next page when the last row shows.
 */
public final class EcConnectListScrollListener extends RecyclerView.OnScrollListener {
    /** Whether the upward arrow is shown; set together with its visibility. */
    public boolean isUpwardsArrowVisible;
    private final YLEcConnectListFragment fragment;

    public EcConnectListScrollListener(YLEcConnectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        boolean awayFromTop = fragment.gridLayoutManager.findFirstVisibleItemPosition() > 0;
        if (awayFromTop && !isUpwardsArrowVisible) {
            fragment.getBinding().upwardsArrow.setVisibility(View.VISIBLE);
            isUpwardsArrowVisible = true;
        } else if (!awayFromTop && isUpwardsArrowVisible) {
            new PlayerEventRunnable(6, fragment, this).run();
        }
        int last = fragment.gridLayoutManager.findLastVisibleItemPosition();
        if (dy > 0 && last >= 0 && last == fragment.gridLayoutManager.getItemCount() - 1) {
            fragment.getViewModel().addProductList();
        }
    }
}
