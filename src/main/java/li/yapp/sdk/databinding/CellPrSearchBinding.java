/*
 * Fills one search result row from a YLPrSearchCell. It sets the title, loads the picture through
 * YLGlideSupport into the image view, and sets a click that calls the cell's onClick. A null cell
 * clears the title, the picture and the click. An empty image URL clears the picture, so a reused
 * row does not keep an earlier one.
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
import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell;
import li.yapp.sdk.support.YLGlideSupport;

/**
 * cell_pr_search: a news search result row showing its cell's picture and title; a tap runs the cell's click.
 */
public final class CellPrSearchBinding {
    @NonNull
    private final View root;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @Nullable
    private YLPrSearchCell cell;

    private CellPrSearchBinding(@NonNull View root) {
        this.root = root;
        this.image = root.findViewById(R.id.image);
        this.title = root.findViewById(R.id.title);
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    @Nullable
    public YLPrSearchCell getCell() {
        return cell;
    }

    /** The picture is asked for as the list's preloader asks for it (original size), so a preloaded one is reused. */
    public void setCell(@Nullable YLPrSearchCell cell) {
        this.cell = cell;
        title.setText(cell == null ? null : cell.getTitle());
        String imageUrl = cell == null ? null : cell.getImageUrl();
        // Null and empty URLs are handled alike: the drawable is cleared and no image request is
        // made.
        if (imageUrl == null || imageUrl.isEmpty()) {
            image.setImageDrawable(null);
        } else {
            YLGlideSupport.Companion.with(root.getContext()).getRequest(imageUrl, null, false, false, Integer.MIN_VALUE).into(image);
        }
        // The listener captures the current cell, so each rebind of a recycled row replaces it; a
        // null cell removes the click entirely.
        root.setOnClickListener(cell == null ? null : view -> cell.getOnClick().invoke());
    }

    @NonNull
    public static CellPrSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached and then added by hand when asked, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.cell_pr_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CellPrSearchBinding(root);
    }
}
