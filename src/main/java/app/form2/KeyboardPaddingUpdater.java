/*
 * Recomputes a RecyclerView's top padding whenever an observed view changes height, taking the new
 * value from the input page fragment's calculatePaddingTop. Its three arguments are a view with
 * its new and old bounds, the same shape LayoutAwareGroupAdapter passes to its
 * layoutChangeListener.
 */
package app.form2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;

public final class KeyboardPaddingUpdater extends Lambda implements Function3 {
    public final RecyclerView recyclerView;
    public final Form2InputPageFragment fragment;
    public final boolean paddingFlag;

    public KeyboardPaddingUpdater(Form2InputPageFragment form2InputPageFragment, RecyclerView recyclerView, boolean paddingFlag) {
        super(3);
        this.recyclerView = recyclerView;
        this.fragment = form2InputPageFragment;
        this.paddingFlag = paddingFlag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        View view = (View) obj;
        Rect rect = (Rect) obj2;
        Rect rect2 = (Rect) obj3;
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(rect, "newRect");
        Intrinsics.checkNotNullParameter(rect2, "oldRect");
        // Only a difference in height triggers the update. Moves and width-only changes leave the
        // padding as it is.
        if (rect.height() != rect2.height()) {
            RecyclerView recyclerView = this.recyclerView;
            // Negative results are clamped to zero; for example, -24 becomes 0 while 48 stays 48.
            // The left, right and bottom padding are kept.
            recyclerView.setPadding(recyclerView.getPaddingLeft(), Math.max(Form2InputPageFragment._access$calculatePaddingTop(this.fragment, recyclerView, this.paddingFlag), 0), recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
        }
        return Unit.INSTANCE;
    }
}
