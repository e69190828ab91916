package app.form2;

import android.view.ViewGroup;

import com.xwray.groupie.d_2;
import com.xwray.groupie.g_2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;

/**
 * Attaches a layout change listener to each item view.
 */
public final class LayoutAwareGroupAdapter extends d_2 {
    // Notified of layout changes of the item views
    public Function3 layoutChangeListener;

    @Override
    public final g_2 onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        g_2 onCreateViewHolder = super.onCreateViewHolder(parent, i);
        Intrinsics.checkNotNullExpressionValue(onCreateViewHolder, "onCreateViewHolder(...)");
        // Added only when a holder is created, so rebinding a recycled holder never stacks a
        // second listener.
        onCreateViewHolder.itemView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> { if (layoutChangeListener != null) layoutChangeListener.invoke(v, new Rect(left, top, right, bottom), new Rect(oldLeft, oldTop, oldRight, oldBottom)); });
        return onCreateViewHolder;
    }
}
