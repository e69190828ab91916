package ui.popup;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog;
import li.yapp.sdk.model.YLShareItem;

/**
 * The share dialog's permission result: the row's item is shared once every permission asked for
 * is granted; a refusal shares nothing.
 */
public final class SharePermissionCallback extends Lambda implements Function1 {
    public final FragmentActivity activity;
    public final YLShareMenuDialog dialog;
    public final YLShareItem item;

    public SharePermissionCallback(FragmentActivity activity, YLShareMenuDialog dialog, YLShareItem item) {
        super(1);
        this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((PermissionManager.PermissionRequestResult) obj).getAllGranted()) {
            dialog.share(item.getTitle(), activity);
        }
        return Unit.INSTANCE;
    }
}
