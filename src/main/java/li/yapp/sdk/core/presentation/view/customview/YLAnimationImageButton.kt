package li.yapp.sdk.core.presentation.view.customview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import app.click.DispatchClickListener

/**
 * An image button of the photo screens (close, camera switch, shutter). A tap shrinks and restores
 * it; taps during that animation are not taken, and it takes them again once it ends.
 */
class YLAnimationImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr) {
    /** The listener given to setOnClickListener, told of each tap that the button takes. */
    var clickListener: OnClickListener? = null
        private set

    val clickAnimation: Animator = ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(SCALE_X, 1f, 0.8f, 1f),
        PropertyValuesHolder.ofFloat(SCALE_Y, 1f, 0.8f, 1f),
    ).apply {
        duration = 200
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isClickable = true
            }
        })
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        clickListener = listener
        super.setOnClickListener(listener?.let { DispatchClickListener(7, this) })
    }
}
