/*
 * Shared list-item click handler whose behaviour is picked by kind, with this$0 cast to the host
 * object of that kind. Kind 0 shares from a share menu dialog, 1 opens a home entry's first link,
 * 2 selects a book series, and any other value records a search-history pick. The clicked position
 * i indexes the host's own list or adapter, so that list has to match what the AdapterView shows.
 * Each branch does nothing when the host's activity, list or clicked item is missing.
 */
package ui.popup;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog;
import li.yapp.sdk.core.util.YLAPIUtil;
import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeHorizontalFragment;
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell;
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment;
import li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell;
import li.yapp.sdk.model.YLShareItem;
import li.yapp.sdk.model.gson.YLCommonEntry;
import li.yapp.sdk.model.gson.YLLink;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Chooses the branch and so the runtime type expected of this$0; a mismatched pair fails with
     * ClassCastException at the first cast.
     */
    public final int kind;
    public final Object this$0;

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0:
                {
                    YLShareMenuDialog dialog = (YLShareMenuDialog) this.this$0;
                    FragmentActivity activity = dialog.getActivity();
                    if (activity != null) {
                        // Position i indexes shareItems directly, so the share list and the
                        // adapter must stay in the same order.
                        YLShareItem item = (YLShareItem) dialog.shareItems.get(i);
                        PermissionManager permissionManager = dialog.getPermissionManager();
                        List permissions = dialog.permissions;
                        // Share right away when allowed, otherwise ask for the permissions first
                        if (permissionManager.checkPermissionStates(permissions).getAllGranted()) {
                            dialog.share(item.getTitle(), activity);
                        } else {
                            dialog.getPermissionManager().requestPermissions(permissions, new SharePermissionCallback(activity, dialog, item));
                        }
                    }
                    return;
                }
            case 1:
                {
                    YLHomeHorizontalFragment fragment = (YLHomeHorizontalFragment) this.this$0;
                    List entries = fragment.entries;
                    if (entries != null) {
                        YLCommonEntry entry = (YLHomeJSON.Entry) entries.get(i);
                        if (entry != null) {
                            List<YLLink> link = entry.link;
                            int size = link.size();
                            FragmentActivity activity = fragment.getActivity();
                            // Only the first link is used, and only when its href is non-empty; an
                            // entry without links is ignored.
                            if (activity != null && size > 0 && link.get(0).href.length() > 0) {
                                Uri uri = Uri.parse(link.get(0).href);
                                // For example, a link whose host equals this value goes through
                                // the in-app redirect, while one with a different host, or no host
                                // at all as with a relative href, goes to ACTION_VIEW.
                                String host = YLAPIUtil.endpoint(activity).component3();
                                // Links to the app's own API host are redirected in-app, others open externally
                                if (uri.getHost() != null && Intrinsics.areEqual(uri.getHost(), host)) {
                                    YLRedirectConfig.Builder builder = YLRedirectConfig.Companion.from(activity)
                                            .entry(entry);
                                    Gson gson = YLGsonUtil.gson();
                                    List items = fragment.entries;
                                    // The whole entries list, not just the clicked entry, is
                                    // serialised to JSON and attached as "list_items"; the
                                    // instrumented toJson path is the one taken for Gson
                                    // instances.
                                    builder.putBundle("list_items",
                                            !(gson instanceof Gson) ? gson.toJson(items) : GsonInstrumentation.toJson(gson, items))
                                            .redirect();
                                } else {
                                    // ACTION_VIEW with the parsed Uri lets the system choose a
                                    // handler; startActivity throws ActivityNotFoundException if
                                    // none exists.
                                    fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
                                }
                            }
                        }
                    }
                    return;
                }
            case 2:
                {
                    YLBookFragment fragment = (YLBookFragment) this.this$0;
                    ArrayAdapter seriesAdapter = fragment.seriesAdapter;
                    // The adapter item is fetched only for a null check; selectBook receives the
                    // position, not the cell.
                    if (seriesAdapter != null && (YLBookSeriesCell) seriesAdapter.getItem(i) != null) {
                        fragment.getViewModel().selectBook(i);
                    }
                    return;
                }
            default:
                {
                    YLBioSearchBarCell cell = (YLBioSearchBarCell) this.this$0;
                    Object itemAtPosition = adapterView.getItemAtPosition(i);
                    String history;
                    // The history branch needs the adapter item to be a String; any other item is
                    // ignored.
                    if (itemAtPosition instanceof String) {
                        history = (String) itemAtPosition;
                    } else {
                        history = null;
                    }
                    if (history != null) {
                        // selectedHistory is set before the callback runs, so it already holds the
                        // clicked text when historyItemClick is called.
                        cell.selectedHistory = history;
                        YLBioSearchBarCell.YLBioSearchBarViewModelCallback callback = cell.callback;
                        if (callback != null) {
                            callback.historyItemClick();
                        }
                    }
                    return;
                }
        }
    }

    public ItemClickListener(int i, Object obj) {
        this.kind = i;
        this.this$0 = obj;
    }
}
