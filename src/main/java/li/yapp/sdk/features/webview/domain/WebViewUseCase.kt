/*
 * Holds the WebViewRepository it is given; it declares no methods of its own.
 */
package li.yapp.sdk.features.webview.domain

import li.yapp.sdk.features.webview.data.WebViewRepository

class WebViewUseCase(val webViewRepository: WebViewRepository)
