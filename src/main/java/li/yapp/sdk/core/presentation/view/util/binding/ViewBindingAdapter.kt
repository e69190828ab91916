package li.yapp.sdk.core.presentation.view.util.binding

import android.view.View
import androidx.databinding.BindingAdapter

/** The view's height in pixels. */
@BindingAdapter("layout_height")
fun View.setHeight(height: Int) {
    layoutParams?.let {
        it.height = height
        layoutParams = it
    }
}
