package li.yapp.sdk.core.presentation.legacy

import android.app.Activity
import android.content.Context
import android.os.Bundle
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * A redirect to the screen of an entry: the entry, the extras that the screen is given and the
 * activity that shows it (YLFragmentBaseActivity unless another is named). The app's [Router]
 * carries it out.
 */
class YLRedirectConfig private constructor(
    val context: Context,
    val entry: YLCommonEntry?,
    val bundle: Bundle,
    val activityClass: Class<out Activity>,
) {
    class Builder(private val context: Context) {
        private var entry: YLCommonEntry? = null
        private val bundle = Bundle()
        private var activityClass: Class<out Activity> = YLFragmentBaseActivity::class.java

        fun entry(entry: YLCommonEntry) = apply { this.entry = entry }

        fun putBundle(key: String, value: String) = apply { bundle.putString(key, value) }

        fun activityClass(activityClass: Class<out Activity>) = apply { this.activityClass = activityClass }

        fun redirect(): Router.RedirectResult {
            val router = (context.applicationContext as BaseApplication).graph.routerProvider.get() as Router
            return router.redirect(YLRedirectConfig(context, entry, bundle, activityClass))
        }
    }

    companion object {
        @JvmStatic
        fun from(context: Context) = Builder(context)
    }
}
