/*
 * Groupie adapter that reports layout changes of every item view it creates to one replaceable
 * listener. Each report carries the view plus its new and old bounds as Rects.
 */
package app.form2;

import android.view.ViewGroup;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieViewHolder;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;

public final class LayoutAwareGroupAdapter extends GroupAdapter<GroupieViewHolder> {
    // Notified of layout changes of the item views
    public Function3 layoutChangeListener;

    @Override
    public final GroupieViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        GroupieViewHolder onCreateViewHolder = super.onCreateViewHolder(parent, i);
        Intrinsics.checkNotNullExpressionValue(onCreateViewHolder, "onCreateViewHolder(...)");
        // The listener field is read each time a layout change happens, not when the holder is
        // created. Setting or replacing it later therefore still reaches existing views, and while
        // it is null the changes are ignored.
        onCreateViewHolder.itemView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> { if (layoutChangeListener != null) layoutChangeListener.invoke(v, new Rect(left, top, right, bottom), new Rect(oldLeft, oldTop, oldRight, oldBottom)); });
        return onCreateViewHolder;
    }
}
