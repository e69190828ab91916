package li.yapp.sdk.core.util

import android.content.Context
import android.net.Uri
import androidx.preference.PreferenceManager
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager

object YLAPIUtil {
    private const val HTTPS_PORT = 443

    /** The API server: [authority] is "host" or "host:port" as set. */
    data class Endpoint(val scheme: String, val authority: String, val host: String, val port: Int)

    /**
     * The API server that the app talks to: the debug host saved in the default preferences under
     * [YLDefaultManager.KEY_DEBUG_API_HOST] when one is set, otherwise the `api_host` setting.
     */
    @JvmStatic
    fun endpoint(context: Context): Endpoint {
        val saved = PreferenceManager.getDefaultSharedPreferences(context)
            .getString(YLDefaultManager.KEY_DEBUG_API_HOST, null)
        val authority = if (saved.isNullOrEmpty()) context.getString(R.string.api_host) else saved
        val port = authority.substringAfter(':', "").toIntOrNull() ?: HTTPS_PORT
        return Endpoint("https", authority, authority.substringBefore(':'), port)
    }

    /**
     * Whether [link] opens in a web view: a web page anywhere but on the API host, whose links are
     * the app's own screens.
     */
    @JvmStatic
    fun isWebViewLink(context: Context, link: String): Boolean {
        val uri = Uri.parse(link)
        return (uri.scheme == "http" || uri.scheme == "https") && uri.host != endpoint(context).host
    }

    /** Saves [host] ("host", "host:port" or "" for none) as the debug host that [endpoint] reads. */
    @JvmStatic
    fun setHostToSharedPreferences(context: Context, host: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(YLDefaultManager.KEY_DEBUG_API_HOST, host)
            .apply()
    }
}
