package li.yapp.sdk.features.photoframe.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

/**
 * The camera preview of the photo frame screen.
 */
class AutoFitTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr)
