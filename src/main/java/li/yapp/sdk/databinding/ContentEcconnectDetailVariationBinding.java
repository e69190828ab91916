/*
 * Holds typed references to the content_ecconnect_detail_variation layout: its ConstraintLayout
 * root, a label TextView and a RecyclerView of variations. Callers can call inflate, which builds
 * the view tree and passes the new root to bind. They can also call bind directly on a root that
 * already exists. bind finds each child by ID and builds the holder only when both children are
 * present.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;

import views.ViewFinder;

public final class ContentEcconnectDetailVariationBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView variationLabel;
    @NonNull
    public final RecyclerView variationList;

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static ContentEcconnectDetailVariationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentEcconnectDetailVariationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can use it for layout parameters, and
        // attachment is always requested as false. Attaching is done separately below, so
        // attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.content_ecconnect_detail_variation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentEcconnectDetailVariationBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing child view.
        int id;
        // Children are checked in a fixed order. If a layout lacks both children, the error names
        // variation_label, because the lookup stops before variation_list.
        missingId: {
            id = R.id.variation_label;
            TextView variationLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (variationLabel == null) {
                break missingId;
            }

            id = R.id.variation_list;
            RecyclerView variationList = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (variationList == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout. Any other root type fails here
            // with ClassCastException, not with the missing-view error.
            return new ContentEcconnectDetailVariationBinding((ConstraintLayout) rootView,
                    variationLabel, variationList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ContentEcconnectDetailVariationBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView variationLabel, @NonNull RecyclerView variationList) {
        this.rootLayout = rootLayout;
        this.variationLabel = variationLabel;
        this.variationList = variationList;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }
}
