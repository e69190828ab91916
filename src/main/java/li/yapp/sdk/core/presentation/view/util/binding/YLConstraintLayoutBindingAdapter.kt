/*
 * Data binding adapters that set the vertical bias, percent width or gone end margin on a view's
 * ConstraintLayout params. Views whose params are of any other type are left unchanged.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

@BindingAdapter("layout_constraintVertical_bias")
fun View.setLayoutConstraintVerticalBias(value: Float) {
    (layoutParams as? ConstraintLayout.LayoutParams)?.run {
        verticalBias = value
        // Assigning the params back makes the view request a new layout, so the change is shown.
        layoutParams = this
    }
}

@BindingAdapter("layout_constraintWidth_percent")
fun View.setLayoutConstraintWidthPercent(value: Float) {
    (layoutParams as? ConstraintLayout.LayoutParams)?.run {
        matchConstraintPercentWidth = value
        layoutParams = this
    }
}

@BindingAdapter("layout_goneMarginEnd")
fun View.setLayoutGoneMarginEnd(value: Int) {
    (layoutParams as? ConstraintLayout.LayoutParams)?.run {
        goneEndMargin = value
        layoutParams = this
    }
}
