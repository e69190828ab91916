/*
 * Runs one of sixteen deferred actions, chosen by an int code, with two untyped payloads whose
 * types depend on that code. The creator must pair each kind with the matching objects, because
 * run() casts first and second unchecked and a mismatch throws ClassCastException. Kinds 0 to 3
 * take a PlayerWrapper and an event value and hand that value to every listener of the wrapper's
 * player. Kinds 4 to 14 and the default branch act on app screens: they scroll lists, set grid
 * spans, choose categories, recycle carousel views, show a cropped photo and move between the shop
 * map and its list.
 */
package youtube.player.api;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.media3.common.VideoSize;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.core.presentation.view.customview.YLTrimmingImageView;
import li.yapp.sdk.databinding.FragmentPhotoFrameBinding;
import li.yapp.sdk.databinding.FragmentShopMapBinding;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment;
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCategoryParentCell;
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment;
import li.yapp.sdk.features.ecconnect.presentation.view.EcConnectListScrollListener;
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectCategoryChildViewModel;
import li.yapp.sdk.features.freelayout.view.BioCarouselLayoutManager;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.features.shop.domain.entity.YLShopCell;
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData;
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;
import li.yapp.sdk.model.gson.YLAnalyticsEvent;

public final class PlayerEventRunnable implements Runnable {
    // Selects which of the posted actions run() performs.
    public final int kind;
    /**
     * For kinds 0 to 3 this is the PlayerWrapper. Other kinds cast it to their own receiver type,
     * and the default branch reads it as a MapTransitionType, the only place a null here is
     * accepted.
     */
    public final Object first;
    /**
     * The event value or argument for the chosen action. Kind 4 is the only branch that accepts
     * null here; every other branch null-checks it and throws NullPointerException on null.
     */
    public final Object second;

    /**
     * Stores the values without checking them, so a wrong pairing of kind and payloads shows up
     * only when run() executes.
     */
    public PlayerEventRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // Any kind above 14, or a negative one, falls to the default branch.
        switch (kind) {
            // Sends the new playback rate to each listener from getListeners(), passing
            // getInstance() with it. A null wrapper or rate throws NullPointerException before any
            // listener is called.
            case 0:
                PlayerWrapper playerWrapper = (PlayerWrapper) first;
                PlaybackRate playbackRate = (PlaybackRate) second;
                Intrinsics.checkNotNullParameter(playerWrapper, "this$0");
                Intrinsics.checkNotNullParameter(playbackRate, "$playbackRate");
                P8.g_2 youTubePlayerImpl = (P8.g_2) playerWrapper.player;
                Iterator<M8.a_2> it = youTubePlayerImpl.getListeners().iterator();
                while (it.hasNext()) {
                    ((M8.a_2) it.next()).onPlaybackRateChange(youTubePlayerImpl.getInstance(), playbackRate);
                }
                return;
            // Same fan-out as kind 0, but sends the video id string through onVideoId.
            case 1:
                PlayerWrapper playerWrapper2 = (PlayerWrapper) first;
                String videoId = (String) second;
                Intrinsics.checkNotNullParameter(playerWrapper2, "this$0");
                Intrinsics.checkNotNullParameter(videoId, "$videoId");
                P8.g_2 youTubePlayerImpl2 = (P8.g_2) playerWrapper2.player;
                Iterator<M8.a_2> it2 = youTubePlayerImpl2.getListeners().iterator();
                while (it2.hasNext()) {
                    ((M8.a_2) it2.next()).onVideoId(youTubePlayerImpl2.getInstance(), videoId);
                }
                return;
            // Reports a PlayerError to each listener through onError, in the iteration order of
            // getListeners().
            case 2:
                PlayerWrapper playerWrapper3 = (PlayerWrapper) first;
                PlayerError playerError = (PlayerError) second;
                Intrinsics.checkNotNullParameter(playerWrapper3, "this$0");
                Intrinsics.checkNotNullParameter(playerError, "$playerError");
                P8.g_2 youTubePlayerImpl3 = (P8.g_2) playerWrapper3.player;
                Iterator<M8.a_2> it3 = youTubePlayerImpl3.getListeners().iterator();
                while (it3.hasNext()) {
                    ((M8.a_2) it3.next()).onError(youTubePlayerImpl3.getInstance(), playerError);
                }
                return;
            // Reports a PlayerState change to each listener through onStateChange.
            case 3:
                PlayerWrapper playerWrapper4 = (PlayerWrapper) first;
                PlayerState playerState = (PlayerState) second;
                Intrinsics.checkNotNullParameter(playerWrapper4, "this$0");
                Intrinsics.checkNotNullParameter(playerState, "$playerState");
                P8.g_2 youTubePlayerImpl4 = (P8.g_2) playerWrapper4.player;
                Iterator<M8.a_2> it4 = youTubePlayerImpl4.getListeners().iterator();
                while (it4.hasNext()) {
                    ((M8.a_2) it4.next()).onStateChange(youTubePlayerImpl4.getInstance(), playerState);
                }
                return;
            // Hands the texture to the shared GLSupport singleton. When no VideoSize is given,
            // setVideoSize is not called at all.
            case 4:
                SurfaceTexture surfaceTexture = (SurfaceTexture) first;
                VideoSize videoSize = (VideoSize) second;
                YLAuthActivity.Companion companion = YLAuthActivity.Companion;
                Intrinsics.checkNotNullParameter(surfaceTexture, "$texture");
                YLAuthActivity.GLSupport gLSupport = YLAuthActivity.GLSupport.INSTANCE;
                gLSupport.setSurfaceTexture(surfaceTexture);
                if (videoSize != null) {
                    gLSupport.setVideoSize(videoSize.width, videoSize.height);
                    return;
                }
                return;
            // Scrolls the list to the fragment's currentPosition and only then calls
            // reloadItemData(), so the reload starts after the scroll has been requested.
            case 5:
                final AbsListView absListView = (AbsListView) first;
                final YLProductDetailVerticalFragment yLProductDetailVerticalFragment = (YLProductDetailVerticalFragment) second;
                Intrinsics.checkNotNullParameter(absListView, "$view");
                Intrinsics.checkNotNullParameter(yLProductDetailVerticalFragment, "this$0");
                absListView.smoothScrollToPosition(yLProductDetailVerticalFragment.currentPosition);
                yLProductDetailVerticalFragment.reloadItemData();
                return;
            // Needs both the list fragment and its scroll listener to be non-null.
            case 6:
                YLEcConnectListFragment yLEcConnectListFragment = (YLEcConnectListFragment) first;
                EcConnectListScrollListener scrollListener = (EcConnectListScrollListener) second;
                Intrinsics.checkNotNullParameter(yLEcConnectListFragment, "this$0");
                Intrinsics.checkNotNullParameter(scrollListener, "this$1");
                View view2 = yLEcConnectListFragment.getBinding().upwardsArrow;
                Intrinsics.checkNotNullExpressionValue(view2, "upwardsArrow");
                // The flag is cleared in the same step, so it keeps matching the
                // arrow's visibility.
                view2.setVisibility(View.GONE);
                scrollListener.isUpwardsArrowVisible = false;
                return;
            // Picks the grid's span count from the list. A non-empty list uses the fragment's
            // spanCount and an empty one falls back to a single column: with spanCount 2, zero
            // items give 1 and five items give 2. A null list throws NullPointerException at
            // checkNotNull.
            case 7:
                YLEcConnectListFragment yLEcConnectListFragment2 = (YLEcConnectListFragment) first;
                List list = (List) second;
                Intrinsics.checkNotNullParameter(yLEcConnectListFragment2, "this$0");
                GridLayoutManager gridLayoutManager = yLEcConnectListFragment2.gridLayoutManager;
                Intrinsics.checkNotNull(list);
                gridLayoutManager.setSpanCount(!list.isEmpty() ? yLEcConnectListFragment2.spanCount : 1);
                return;
            // Selects the parent cell's category with the flag set to false.
            case 8:
                YLEcConnectCategoryChildViewModel yLEcConnectCategoryChildViewModel = (YLEcConnectCategoryChildViewModel) first;
                YLEcConnectCategoryParentCell yLEcConnectCategoryParentCell = (YLEcConnectCategoryParentCell) second;
                YLEcConnectCategoryChildViewModel.Companion companion2 = YLEcConnectCategoryChildViewModel.Companion;
                Intrinsics.checkNotNullParameter(yLEcConnectCategoryChildViewModel, "this$0");
                Intrinsics.checkNotNullParameter(yLEcConnectCategoryParentCell, "$category");
                yLEcConnectCategoryChildViewModel.callback.selectCategory(yLEcConnectCategoryParentCell.getCategory(), false);
                return;
            // Passes the single-selection parameter itself, not a cell's category, with the flag
            // set to true.
            case 9:
                YLEcConnectCategoryChildViewModel yLEcConnectCategoryChildViewModel2 = (YLEcConnectCategoryChildViewModel) first;
                QueryParamInfo.SingleSelectionParam singleSelectionParam = (QueryParamInfo.SingleSelectionParam) second;
                YLEcConnectCategoryChildViewModel.Companion companion3 = YLEcConnectCategoryChildViewModel.Companion;
                Intrinsics.checkNotNullParameter(yLEcConnectCategoryChildViewModel2, "this$0");
                Intrinsics.checkNotNullParameter(singleSelectionParam, "$category");
                yLEcConnectCategoryChildViewModel2.callback.selectCategory(singleSelectionParam, true);
                return;
            // Empties the carousel layout manager and its recycler in one step.
            case 10:
                BioCarouselLayoutManager layoutManager = (BioCarouselLayoutManager) first;
                RecyclerView.Recycler recycler = (RecyclerView.Recycler) second;
                Intrinsics.checkNotNullParameter(layoutManager, "this$0");
                Intrinsics.checkNotNullParameter(recycler, "$recycler");
                // Views are removed and recycled before recycler.clear() runs, and isRecycled is set
                // only after both calls return.
                layoutManager.removeAndRecycleAllViews(recycler);
                recycler.clear();
                layoutManager.isRecycled = true;
                return;
            // Shows the squared bitmap in the trimming preview, sized to the picture preview's
            // width in both dimensions, then calls changeMode(false) on the view model. For
            // example, a picture preview 1080 pixels wide gives a 1080 by 1080 trimming view.
            case 11:
                YLPhotoFrameFragment yLPhotoFrameFragment = (YLPhotoFrameFragment) first;
                Bitmap bitmap = (Bitmap) second;
                YLPhotoFrameFragment.Companion companion4 = YLPhotoFrameFragment.Companion;
                Intrinsics.checkNotNullParameter(yLPhotoFrameFragment, "this$0");
                Intrinsics.checkNotNullParameter(bitmap, "$squareBmp");
                // The binding is read again and checked before each use. A null binding throws
                // NullPointerException at the first check, before any view changes.
                FragmentPhotoFrameBinding fragmentPhotoFrameBinding = yLPhotoFrameFragment.binding;
                Intrinsics.checkNotNull(fragmentPhotoFrameBinding);
                YLTrimmingImageView yLTrimmingImageView = fragmentPhotoFrameBinding.trimmingPreview;
                FragmentPhotoFrameBinding fragmentPhotoFrameBinding2 = yLPhotoFrameFragment.binding;
                Intrinsics.checkNotNull(fragmentPhotoFrameBinding2);
                int width = fragmentPhotoFrameBinding2.picturePreview.getWidth();
                FragmentPhotoFrameBinding fragmentPhotoFrameBinding3 = yLPhotoFrameFragment.binding;
                Intrinsics.checkNotNull(fragmentPhotoFrameBinding3);
                yLTrimmingImageView.setSize(width, fragmentPhotoFrameBinding3.picturePreview.getWidth());
                FragmentPhotoFrameBinding fragmentPhotoFrameBinding4 = yLPhotoFrameFragment.binding;
                Intrinsics.checkNotNull(fragmentPhotoFrameBinding4);
                fragmentPhotoFrameBinding4.trimmingPreview.setImageBitmap(bitmap);
                yLPhotoFrameFragment.getViewModel().changeMode(false);
                return;
            // Starts the pager near the middle of the adapter's range, rounded down to a multiple
            // of the image count, without animation. For example, 1000 items and 3 images give 500
            // - 500 % 3 = 498, and 498 % 3 is 0. An empty image list makes the % throw
            // ArithmeticException.
            case 12:
                YLPointCardFragment.BackgroundImageAdapter backgroundImageAdapter = (YLPointCardFragment.BackgroundImageAdapter) first;
                ViewPager2 viewPager2 = (ViewPager2) second;
                YLPointCardFragment.Companion companion5 = YLPointCardFragment.Companion;
                Intrinsics.checkNotNullParameter(backgroundImageAdapter, "$adapter");
                Intrinsics.checkNotNullParameter(viewPager2, "$viewPager");
                viewPager2.setCurrentItem((backgroundImageAdapter.getItemCount() / 2) - ((backgroundImageAdapter.getItemCount() / 2) % backgroundImageAdapter.getImages().size()), false);
                return;
            // Fetches the cells of the given cell's section from the view model and hands them to
            // the section adapter together with that section's index.
            case 13:
                YLShopFragment yLShopFragment = (YLShopFragment) first;
                YLShopListCell yLShopListCell = (YLShopListCell) second;
                YLShopFragment.Companion companion6 = YLShopFragment.Companion;
                Intrinsics.checkNotNullParameter(yLShopFragment, "this$0");
                Intrinsics.checkNotNullParameter(yLShopListCell, "$cell");
                List<YLShopCell> sectionCells = yLShopFragment.getViewModel().getSectionCells(yLShopListCell);
                int sectionIndex = yLShopListCell.getSectionIndex();
                yLShopFragment.sectionAdapter.setSectionCells(sectionCells, sectionIndex);
                return;
            // Handles a map marker. In the Map transition type it moves the shop list to the
            // marker's index and may send an analytics event; in any other type it opens the shop
            // detail.
            case 14:
                YLShopMapFragment yLShopMapFragment = (YLShopMapFragment) first;
                com.google.android.gms.maps.model.Marker markerHolder = (com.google.android.gms.maps.model.Marker) second;
                YLShopMapFragment.Companion companion7 = YLShopMapFragment.Companion;
                Intrinsics.checkNotNullParameter(yLShopMapFragment, "this$0");
                Intrinsics.checkNotNullParameter(markerHolder, "$marker");
                {
                    // Reads the marker's tag, which holds the shop index.
                    // A tag that does not parse as an int throws NumberFormatException. Only
                    // a tag that parses is taken as the shop's index.
                    int parseInt = Integer.parseInt(String.valueOf(markerHolder.getTag()));
                    // Only the Map transition type syncs the list; every other type skips ahead to
                    // showDetail().
                    if (yLShopMapFragment.getMapTransitionType() == YLShopFragment.MapTransitionType.Map) {
                        FragmentShopMapBinding fragmentShopMapBinding = yLShopMapFragment.binding;
                        String label = null;
                        // A missing binding throws UninitializedPropertyAccessException, so the
                        // throw null after it is never reached.
                        if (fragmentShopMapBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else if (fragmentShopMapBinding.shopList.getCurrentItem() != parseInt) {
                            FragmentShopMapBinding fragmentShopMapBinding2 = yLShopMapFragment.binding;
                            if (fragmentShopMapBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            fragmentShopMapBinding2.shopList.setCurrentItem(parseInt);
                            // The list position is set before this check. Only a non-negative
                            // index leads to the cell lookup, and a null cell or a parent that is
                            // not a YLShopFragment ends the branch without sending anything.
                            if (parseInt > -1) {
                                YLShopDetailData cell = yLShopMapFragment.getViewModel().getCell(parseInt);
                                if (cell != null) {
                                    cell.toString();
                                    androidx.fragment.app.Fragment parentFragment = yLShopMapFragment.getParentFragment();
                                    YLShopFragment yLShopFragment2 = parentFragment instanceof YLShopFragment ? (YLShopFragment) parentFragment : null;
                                    if (yLShopFragment2 != null) {
                                        YLAnalyticsEvent analyticsEvent = cell.getAnalyticsEvent();
                                        // Category and label are read separately from the cell's
                                        // analytics event, and each is passed as null when the
                                        // cell has no event.
                                        String category = analyticsEvent != null ? analyticsEvent.getCategory() : null;
                                        YLAnalyticsEvent analyticsEvent2 = cell.getAnalyticsEvent();
                                        if (analyticsEvent2 != null) {
                                            label = analyticsEvent2.getLabel();
                                        }
                                        yLShopFragment2.sendEventForShopMapPin(category, label);
                                    }
                                    return;
                                }
                                return;
                            }
                            return;
                        } else {
                            return;
                        }
                    }
                    yLShopMapFragment.showDetail();
                    return;
                }
            // Runs for every kind not listed above. It requests the detail only in the Map
            // transition type; a null transition type fails the comparison and does nothing.
            default:
                YLShopFragment.MapTransitionType mapTransitionType = (YLShopFragment.MapTransitionType) first;
                YLShopMapFragment yLShopMapFragment2 = (YLShopMapFragment) second;
                Intrinsics.checkNotNullParameter(yLShopMapFragment2, "this$0");
                if (mapTransitionType == YLShopFragment.MapTransitionType.Map) {
                    yLShopMapFragment2.requestDetail();
                    return;
                }
                return;
        }
    }
}
