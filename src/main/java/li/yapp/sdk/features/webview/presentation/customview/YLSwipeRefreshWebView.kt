package li.yapp.sdk.features.webview.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The web view inside the custom detail screen's swipe-to-refresh layout.
 */
class YLSwipeRefreshWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr)
