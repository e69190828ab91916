package li.yapp.sdk.core.presentation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig

/** Opens the screens that the app's entries lead to, and tells its listeners how each went. */
class Router(val gson: Gson, val applicationScope: CoroutineScope) {
    sealed class RedirectResult {
        object Success : RedirectResult()
        class Failure(val error: Throwable) : RedirectResult()
    }

    private val results = MutableSharedFlow<RedirectResult>(extraBufferCapacity = 8)

    /** Each redirect's result, as it happens. */
    val redirectResult: SharedFlow<RedirectResult> = results.asSharedFlow()

    /** Starts [config]'s activity with its extras and its entry (as JSON under [EXTRA_ENTRY]). */
    fun redirect(config: YLRedirectConfig): RedirectResult {
        val intent = Intent(config.context, config.activityClass).putExtras(config.bundle)
        config.entry?.let { intent.putExtra(EXTRA_ENTRY, gson.toJson(it)) }
        if (config.context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val result = try {
            config.context.startActivity(intent)
            RedirectResult.Success
        } catch (e: ActivityNotFoundException) {
            RedirectResult.Failure(e)
        }
        results.tryEmit(result)
        return result
    }

    companion object {
        const val EXTRA_ENTRY = "entry"
    }
}
