package li.yapp.sdk.core.presentation.view.util.binding

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.databinding.BindingAdapter

@BindingAdapter("tint")
fun ImageView.setTint(color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}
