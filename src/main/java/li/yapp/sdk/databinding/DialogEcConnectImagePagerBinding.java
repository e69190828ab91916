/*
 * Binds the dialog_ec_connect_image_pager layout: a FrameLayout root with a close ImageView, a
 * YLLockableViewPager and a CircleIndicator from the circleindicator library. Callers get the
 * holder through inflate, which builds the tree and passes its root on. They can also hand an
 * existing root to bind, which resolves the three children by ID or throws NullPointerException
 * naming the first one absent.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;
import li.yapp.sdk.features.ecconnect.presentation.view.customview.YLLockableViewPager;

import me.relex.circleindicator.CircleIndicator;

import views.ViewFinder;

public final class DialogEcConnectImagePagerBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView close;
    @NonNull
    public final YLLockableViewPager imagePager;
    @NonNull
    public final CircleIndicator indicator;

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static DialogEcConnectImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEcConnectImagePagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout parameters. A true attachToParent adds the root
        // afterwards and therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_ec_connect_image_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEcConnectImagePagerBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing child view.
        int id;
        // The lookup runs close, then image_pager, then indicator. The first null result ends the
        // block with id still set to that child. For example, a layout lacking only indicator
        // fails after the other two are found.
        missingId: {
            id = R.id.close;
            ImageView close = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (close == null) {
                break missingId;
            }

            id = R.id.image_pager;
            // The cast needs the view under image_pager to be a YLLockableViewPager or a subclass
            // of it. Any other type throws ClassCastException, not the missing-view error.
            YLLockableViewPager imagePager = (YLLockableViewPager) ViewFinder.findChildViewById(id, rootView);
            if (imagePager == null) {
                break missingId;
            }

            id = R.id.indicator;
            CircleIndicator indicator = (CircleIndicator) ViewFinder.findChildViewById(id, rootView);
            if (indicator == null) {
                break missingId;
            }

            return new DialogEcConnectImagePagerBinding((FrameLayout) rootView, close, imagePager,
                    indicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public DialogEcConnectImagePagerBinding(@NonNull FrameLayout rootLayout,
            @NonNull ImageView close, @NonNull YLLockableViewPager imagePager,
            @NonNull CircleIndicator indicator) {
        this.rootLayout = rootLayout;
        this.close = close;
        this.imagePager = imagePager;
        this.indicator = indicator;
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootLayout;
    }
}
