package li.yapp.sdk.features.ecconnect.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The pager of the category screen and of the image pager dialogs.
 */
class YLLockableViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs)
