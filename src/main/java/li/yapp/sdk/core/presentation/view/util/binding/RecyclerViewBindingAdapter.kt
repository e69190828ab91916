package li.yapp.sdk.core.presentation.view.util.binding

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A line of [width] pixels in [color] below each item, indented by [insetStart] and [insetEnd]
 * pixels when given. A new divider replaces the one set before.
 */
@BindingAdapter(value = ["dividerColor", "dividerWidth", "dividerInsetStart", "dividerInsetEnd"], requireAll = false)
fun RecyclerView.setDivider(color: Int, width: Int, insetStart: Int?, insetEnd: Int?) {
    for (i in itemDecorationCount - 1 downTo 0) {
        if (getItemDecorationAt(i) is DividerDecoration) {
            removeItemDecorationAt(i)
        }
    }
    if (width > 0) {
        addItemDecoration(DividerDecoration(color, width, insetStart ?: 0, insetEnd ?: 0))
    }
}

private class DividerDecoration(
    color: Int,
    private val width: Int,
    private val insetStart: Int,
    private val insetEnd: Int
) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, width)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + insetStart
        val right = parent.width - parent.paddingRight - insetEnd
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + width).toFloat(), paint)
        }
    }
}
