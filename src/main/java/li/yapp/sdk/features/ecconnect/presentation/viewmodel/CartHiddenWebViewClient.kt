/*
 * Watches a background WebView that adds a product to the cart and reports the outcome to the
 * detail view model. A page that finishes with no earlier error sets cart status BEFORE, updates
 * the cart button and opens the cart dialog. A main-frame load error or an SSL error instead shows
 * the add-to-cart error snackbar and resets the status and button. In each of these branches the
 * WebView is destroyed afterwards.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectDetailViewModel.Companion.CartStatus

/** 裏でカートに商品追加のためのWebViewに付与するCallback */
internal class CartHiddenWebViewClient(
    private val viewModel: YLEcConnectDetailViewModel,
    private val webView: WebView
) : WebViewClient() {

    /**
     * Set by the first main-frame or SSL error and never reset here, so after an error
     * onPageFinished no longer reports success.
     */
    var isError = false

    override fun onPageFinished(
        view: WebView?,
        url: String?
    ) {
        super.onPageFinished(view, url)
        if (!isError) {
            viewModel.run {
                setNowCartStatus(CartStatus.BEFORE)
                callback.changeCartButton(CartStatus.BEFORE)
                callback.openCartDialog()
            }
            webView.destroy()
        }
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        // Errors for subresources, and errors after the first one, get only the default handling,
        // so they do not end the cart addition.
        if (!request.isForMainFrame || isError) {
            super.onReceivedError(view, request, error)
            return
        }
        isError = true
        super.onReceivedError(view, request, error)
        viewModel.run {
            callback.showAddCartErrorSnackbar()
            setNowCartStatus(CartStatus.BEFORE)
            callback.changeCartButton(CartStatus.BEFORE)
        }
        webView.destroy()
    }

    override fun onReceivedSslError(
        view: WebView,
        handler: SslErrorHandler,
        error: SslError
    ) {
        isError = true
        // The default WebViewClient handling cancels the request, so the page does not load over
        // the failing connection.
        super.onReceivedSslError(view, handler, error)
        viewModel.run {
            callback.showAddCartErrorSnackbar()
            setNowCartStatus(CartStatus.BEFORE)
            callback.changeCartButton(CartStatus.BEFORE)
        }
        webView.destroy()
    }
}
