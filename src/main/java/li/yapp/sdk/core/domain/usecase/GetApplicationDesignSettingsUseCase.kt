/*
 * Only holds the application design settings repository; it declares no methods of its own.
 */
package li.yapp.sdk.core.domain.usecase

import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository

class GetApplicationDesignSettingsUseCase(
    val applicationDesignSettingsRepository: ApplicationDesignSettingsRepository
)
