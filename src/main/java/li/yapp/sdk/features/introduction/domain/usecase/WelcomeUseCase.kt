package li.yapp.sdk.features.introduction.domain.usecase

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.PermissionRepository
import li.yapp.sdk.features.introduction.data.WelcomeSettingsRepository

class WelcomeUseCase(
    val baseApplication: BaseApplication,
    val defaultManager: YLDefaultManager,
    val permissionRepository: PermissionRepository,
    val welcomeSettingsRepository: WelcomeSettingsRepository
) {
    /** The introduction is shown until one of its pages has been loaded on this install. */
    fun hasWelcome(): Boolean = defaultManager.loadedWelcomeUrl.isEmpty()

    /** Pages already loaded are skipped when the introduction opens at start-up. */
    fun doSkipLoadedLinksOnStartup(): Boolean = defaultManager.loadedWelcomeUrl.isNotEmpty()
}
