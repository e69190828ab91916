package li.yapp.sdk.core.util

import android.content.Context
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * A URL read against the API endpoint: its http(s) form, null when it is not one, and whether it
 * names a file under the endpoint host's "asset" folder.
 */
class YLUri(context: Context, url: String) {
    val httpUrl: HttpUrl? = url.toHttpUrlOrNull()
    private val endpointHost = YLAPIUtil.endpoint(context).host

    fun isYappliAsset(): Boolean =
        httpUrl?.let { it.host == endpointHost && it.pathSegments.firstOrNull() == "asset" } ?: false
}
