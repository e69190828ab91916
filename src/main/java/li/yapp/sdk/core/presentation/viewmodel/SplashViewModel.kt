/*
 * Decides which screen follows the splash. activation takes the activation code and sku from
 * intent extras, a deep link or stored values, and saves the sku. When a code exists, it runs the
 * big bang step if needed, updates the messaging token and activates. It then picks the start
 * screen from the sign-in and welcome state. Failures come back as a failed Result, not as a
 * thrown exception.
 */
package li.yapp.sdk.core.presentation.viewmodel

import androidx.lifecycle.ViewModel
import android.content.Intent
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.domain.usecase.BigBangUseCase
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLDebugUtil
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase
import li.yapp.sdk.misc.YLAmostyleUtil

internal class SplashViewModel(
    private val application: BaseApplication,
    private val welcomeUseCase: WelcomeUseCase,
    private val bigBangUseCase: BigBangUseCase,
    private val firebaseCloudMessagingUseCase: FirebaseCloudMessagingUseCase,
    private val activationManager: ActivationManager,
    private val authenticationManager: AuthenticationManager,
    private val defaultManager: YLDefaultManager
) : ViewModel() {
    companion object {}

    sealed class Screen {
        data class Introduction(val doSkipLoadedLinksOnStartup: Boolean) : Screen()

        data object Main : Screen()

        data object Auth : Screen()

        data object PreviewYappliAuth : Screen()
    }

    class ActivationErrorException : RuntimeException()

    /**
     * Lazy, so the preview check runs at most once per view model, on the first isPreviewYappli
     * call.
     */
    private val previewYappliState = lazy { previewYappliCheck(application) }

    suspend fun activation(launchIntent: Intent): Result<Screen> {
        activationManager.checkChangeLocale()

        var code = launchIntent.getStringExtra("code").orEmpty()
        var sku = launchIntent.getStringExtra("sku").orEmpty()
        // Intent extras take priority; the deep link is read only when the code extra is empty.
        if (code.isEmpty()) {
            if (Intent.ACTION_VIEW == launchIntent.action) {
                val data = launchIntent.data
                if (data != null && data.isHierarchical) {
                    code = data.getQueryParameter("code").orEmpty()
                    val pSku = data.getQueryParameter("sku")
                    // A non-empty sku extra is kept over the link's sku query parameter.
                    if (sku.isEmpty() && !pSku.isNullOrEmpty()) {
                        sku = pSku
                    }

                    // With host config enabled, a link without a host parameter writes an empty
                    // host and replaces any host set earlier.
                    if (YLDebugUtil.isEnabledHostConfig(application)) {
                        val host = data.getQueryParameter("host")
                        if (!host.isNullOrEmpty()) {
                            YLAPIUtil.setHostToSharedPreferences(
                                application.applicationContext,
                                host
                            )
                        } else {
                            YLAPIUtil.setHostToSharedPreferences(
                                application.applicationContext,
                                ""
                            )
                        }
                    }
                }
            }
        }
        // If neither the intent nor the link gives a code, the stored activation code is used.
        val activationCode = code.ifEmpty { activationManager.getActivationCode() }
        if (sku.isEmpty()) {
            // Preview apps keep the previously stored sku; other apps use the sku string resource.
            sku = if (isPreviewYappli()) {
                defaultManager.sku
            } else {
                application.resources.getString(R.string.sku)
            }
        }
        defaultManager.sku = sku

        // An empty code leads straight to PreviewYappliAuth, skipping big bang, token update and
        // activation.
        return when (activationCode.isEmpty()) {
            true -> Result.success(Screen.PreviewYappliAuth)
            false -> {
                // This return leaves activation itself, so a big bang failure skips the token
                // update and activation.
                executeBigBangIfNeed(sku).onFailure { return Result.failure(it) }
                firebaseCloudMessagingUseCase.updateToken(activationCode)
                YLAmostyleUtil.sendUuid(application.applicationContext)
                val result = activationManager.activate(activationCode)
                when (result) {
                    true -> Result.success(resolveStartScreen())
                    false -> Result.failure(ActivationErrorException())
                }
            }
        }
    }

    private suspend fun executeBigBangIfNeed(sku: String): Result<Unit> {
        val context = application.applicationContext
        if (!bigBangUseCase.needBigBang(context, sku)) {
            return Result.success(Unit)
        }
        // Only the error is passed on; the value that explosion returns on success is discarded.
        return bigBangUseCase.explosion().fold(
            onSuccess = { Result.success(Unit) },
            onFailure = { Result.failure(it) }
        )
    }

    /**
     * A user who is not signed in always gets Auth. A signed-in user gets Introduction when
     * hasWelcome is true, otherwise Main.
     */
    private suspend fun resolveStartScreen(): Screen {
        // hasWelcome is called before the sign-in check, so it runs even when the result is Auth.
        val isWelcomed = welcomeUseCase.hasWelcome()
        return when (authenticationManager.isSignedIn()) {
            false -> Screen.Auth
            true -> if (isWelcomed) {
                Screen.Introduction(welcomeUseCase.doSkipLoadedLinksOnStartup())
            } else {
                Screen.Main
            }
        }
    }

    /**
     * Determine if the current application is a preview application.
     *
     * @return true if preview application, false otherwise
     */
    fun isPreviewYappli(): Boolean = previewYappliState.value
}
