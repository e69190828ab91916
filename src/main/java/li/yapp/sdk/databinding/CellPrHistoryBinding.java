/*
 * Holds the views of one past-search row and fills them from a YLPrSearchCell. inflate creates the
 * row and finds its title. setCell then writes the title and sets a click listener that calls the
 * cell's onClick, or clears both when the cell is null.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import li.yapp.sdk.R;
import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell;

/**
 * cell_pr_history: a word searched before; a tap runs the cell's click.
 */
public final class CellPrHistoryBinding {
    @NonNull
    private final View root;
    @NonNull
    public final TextView title;
    @Nullable
    private YLPrSearchCell cell;

    private CellPrHistoryBinding(@NonNull View root) {
        this.root = root;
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

    public void setCell(@Nullable YLPrSearchCell cell) {
        this.cell = cell;
        title.setText(cell == null ? null : cell.getTitle());
        // The lambda captures this cell, so a recycled row must get setCell again, or a tap would
        // still run the earlier cell's click.
        root.setOnClickListener(cell == null ? null : view -> cell.getOnClick().invoke());
    }

    @NonNull
    public static CellPrHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that the row itself is returned; attachToParent then
        // adds it by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.cell_pr_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CellPrHistoryBinding(root);
    }
}
