/*
 * Fills one share menu row from a YLShareItem. inflate builds the row and finds its icon and
 * title. setItem writes the item's icon resource and title, or clears both when the item is null.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;
import li.yapp.sdk.model.YLShareItem;

/**
 * cell_share_menu: a share menu row showing its item's icon and title.
 */
public final class CellShareMenuBinding {
    @NonNull
    private final View root;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @Nullable
    private YLShareItem item;

    private CellShareMenuBinding(@NonNull View root) {
        this.root = root;
        this.icon = root.findViewById(R.id.icon);
        this.title = root.findViewById(R.id.title);
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    @Nullable
    public YLShareItem getItem() {
        return item;
    }

    public void setItem(@Nullable YLShareItem item) {
        this.item = item;
        // Resource id 0 leaves the ImageView with no drawable, so a row reused for a null item
        // shows no old icon.
        icon.setImageResource(item == null ? 0 : item.getIcon());
        title.setText(item == null ? null : item.getTitle());
    }

    @NonNull
    public static CellShareMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached and added by hand only when attachToParent is true, which
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.cell_share_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CellShareMenuBinding(root);
    }
}
