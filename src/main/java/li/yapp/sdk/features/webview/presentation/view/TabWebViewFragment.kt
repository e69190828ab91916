package li.yapp.sdk.features.webview.presentation.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import li.yapp.sdk.databinding.FragmentTabWebViewBinding
import li.yapp.sdk.features.webview.presentation.customview.YLSwipeRefreshWebView

/**
 * Plain stand-in for the app's web screen (its toolbar, custom detail pages and web bridges are not
 * in the tree): the page at its URL in a web view on its own binding, with the progress bar shown
 * while a page loads.
 */
class TabWebViewFragment : Fragment() {
    companion object {
        private const val ARGS_URL = "ARGS_URL"

        @JvmStatic
        fun newInstance(url: String) = TabWebViewFragment().apply { arguments = bundleOf(ARGS_URL to url) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentTabWebViewBinding.inflate(inflater, container, false)
        val webView = YLSwipeRefreshWebView(inflater.context)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String?) {
                binding.progressBar.visibility = View.GONE
            }
        }
        binding.base.addView(webView, 0, ConstraintLayout.LayoutParams(0, 0).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        })
        webView.loadUrl(requireArguments().getString(ARGS_URL).orEmpty())
        return binding.root
    }
}
