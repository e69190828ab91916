package li.yapp.sdk.features.freelayout.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import youtube.player.api.PlayerEventRunnable;

/**
 * The bio carousel's layout manager (YLBioViewHolder.setupCarouselView), horizontal. Once the
 * carousel has left the window, its views are recycled and the recycler cleared, and isRecycled says
 * so until the carousel is attached again.
 */
public final class BioCarouselLayoutManager extends LinearLayoutManager {
    public boolean isRecycled;

    public BioCarouselLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        isRecycled = false;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        new Handler(Looper.getMainLooper()).post(new PlayerEventRunnable(10, this, recycler));
    }
}
