package li.yapp.sdk.features.atom.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.click.DispatchClickListener
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.ViewFragmentErrorBinding
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel

/**
 * Plain stand-in for the atom screen (its blocks are drawn with Compose, and its layout data
 * sources and mappers are not in the tree): the page at its "api_url" argument in a web view. A
 * page that fails to load shows the error, whose button has the view model load the content again.
 */
class AtomFragment : Fragment() {
    val viewModel: AtomViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = WebView(inflater.context).apply { id = R.id.content }
        val error = ViewFragmentErrorBinding.inflate(inflater)
        error.title.setText(R.string.fragment_error_title)
        error.root.isVisible = false
        error.btnAction.setOnClickListener(DispatchClickListener(11, this))
        webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
                viewModel.onLoadFailed(Exception("$description ($failingUrl)"))
            }
        }
        viewModel.error.observe(viewLifecycleOwner) {
            error.root.isVisible = it != null
            error.message.text = (it?.type as? ErrorType.ExceptionErrorType)?.exception?.message
        }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.reloads.collect { webView.reload() } }
        webView.loadUrl(requireArguments().getString(ARGS_API_URL).orEmpty())
        return FrameLayout(inflater.context).apply {
            addView(webView)
            addView(error.root)
        }
    }

    companion object {
        const val ARGS_API_URL = "api_url"
    }
}
