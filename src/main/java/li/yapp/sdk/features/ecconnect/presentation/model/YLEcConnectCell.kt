/*
 * Holds one product entry of a list and picks where a click leads. Lite items open the URL taken
 * from the "url" query parameter of fullScreenDetailUrl, and other items open the detail screen by
 * id, both through the supplied Callback.
 */
package li.yapp.sdk.features.ecconnect.presentation.model

import android.net.Uri
import android.view.View
import com.newrelic.agent.android.NewRelic

data class YLEcConnectCell(
    val id: String,
    val title: String,
    val subTitle: String,
    val price: String,
    val taxText: String,
    val imageUrl: String,
    var isFavorite: Boolean = false,
    val isNew: Boolean = false,
    val isSale: Boolean = false,
    val hasStock: Boolean = false,
    val favoriteId: String,
    val startAnim: String,
    val endAnim: String,
    val isEcConnectLite: Boolean,
    val fullScreenDetailUrl: String,
    val callback: Callback
) {
    interface Callback {
        fun openEcConnectDetail(productId: String)
        fun openEcConnectLiteDetail(url: String)
    }

    fun onClickItem(view: View) {
        if (isEcConnectLite) {
            val uri = Uri.parse(fullScreenDetailUrl)
            try {
                // If the URI has no url parameter, nothing is opened.
                uri.getQueryParameter("url")?.let {
                    callback.openEcConnectLiteDetail(it)
                }
            } catch (e: UnsupportedOperationException) {
                // getQueryParameter throws for non-hierarchical URIs such as mailto:a, so the
                // failure is recorded with the URI instead of crashing.
                NewRelic.recordHandledException(
                    e,
                    mapOf(
                        "errorNo" to "202311-166",
                        "data" to uri
                    )
                )
            }
        } else {
            callback.openEcConnectDetail(id)
        }
    }
}
