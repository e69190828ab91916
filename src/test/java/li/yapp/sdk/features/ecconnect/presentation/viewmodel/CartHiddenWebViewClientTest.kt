/*
 * Checks CartHiddenWebViewClient, which watches a WebView loading an add-to-cart page on behalf of
 * a detail view model. The view model's Callback appends each call to events, so the order of
 * button changes, errors and cart openings can be asserted. Its use cases come from the app's
 * dependency graph. An error counts as a failed add only for the main frame. In both outcomes the
 * finished page resets the button to BEFORE and destroys the WebView.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.provider.DependencyProvider
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectDetailViewModel.Companion.CartStatus
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import li.yapp.sdk.features.ecconnect.domain.usecase.YLEcConnectDetailUseCase
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CartHiddenWebViewClientTest {

    private val events = mutableListOf<String>()
    private val graph = (RuntimeEnvironment.getApplication() as BaseApplication).graph
    private val viewModel = YLEcConnectDetailViewModel(object : YLEcConnectDetailViewModel.Callback {
        override fun showAddCartErrorSnackbar() { events += "error" }
        override fun changeCartButton(status: CartStatus) { events += "button $status" }
        override fun openCartDialog() { events += "cart" }
        override fun showFavoriteErrorSnackbar(errorType: ErrorType) { events += "favorite error" }
    }, "p1", DependencyProvider(graph, 77).get() as FavoriteUseCase, DependencyProvider(graph, 183).get() as YLEcConnectDetailUseCase, "")
    private val webView = WebView(RuntimeEnvironment.getApplication())
    private val client = CartHiddenWebViewClient(viewModel, webView)

    /**
     * The two requests differ only in whether they are for the main frame.
     */
    private fun request(mainFrame: Boolean) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse("https://shop.example/cart/add")
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * A host-lookup error used by both tests.
     */
    private val error = object : WebResourceError() {
        override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
        override fun getDescription() = "host lookup"
    }

    @Test
    fun finishedAddToCartPageResetsTheButtonAndOpensTheCart() {
        // A part of the page that fails, such as an image, is no failure of the cart.
        client.onReceivedError(webView, request(false), error)
        // After only a sub-resource error, finishing the page resets the button and then opens the
        // cart.
        client.onPageFinished(webView, "https://shop.example/cart/add")
        assertEquals(listOf("button BEFORE", "cart"), events)
        assertTrue(shadowOf(webView).wasDestroyCalled())
    }

    @Test
    fun loadErrorShowsTheErrorAndTheLaterFinishDoesNotOpenTheCart() {
        // A main-frame error reports at once. The later finish still resets the button, but it
        // does not open the cart.
        client.onReceivedError(webView, request(true), error)
        client.onPageFinished(webView, "https://shop.example/cart/add")
        assertEquals(listOf("error", "button BEFORE"), events)
        assertEquals(CartStatus.BEFORE, viewModel.nowCartStatus)
        assertTrue(shadowOf(webView).wasDestroyCalled())
    }
}
