package li.yapp.sdk

import android.app.Application
import app.provider.ProviderGraph

/**
 * The app's Application: the manifest names it, and the app's parts reach it through their context.
 * It builds the app's object graph when it starts; activities, fragments and view models take their
 * dependencies from [graph].
 */
open class BaseApplication : Application() {
    lateinit var graph: ProviderGraph
        private set

    override fun onCreate() {
        super.onCreate()
        graph = ProviderGraph(this)
    }

    /** The colour of the app's design under [designKey] ("tableviewcell-text-color"): res/values' colour of that name, '-' as '_'. */
    fun getColor(designKey: String): Int =
        getColor(resources.getIdentifier(designKey.replace('-', '_'), "color", packageName))
}
