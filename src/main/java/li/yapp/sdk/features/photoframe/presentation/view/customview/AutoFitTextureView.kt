package li.yapp.sdk.features.photoframe.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

/**
 * The camera preview of the photo frame screen: as high as it is wide, the square that the picture
 * taken is trimmed to.
 */
class AutoFitTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val side = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(side, side)
    }
}
