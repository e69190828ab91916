package li.yapp.sdk.features.ecconnect.domain.usecase

import android.net.Uri
import li.yapp.sdk.features.ecconnect.data.YLEcConnectRepository
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.Appearance

class GetEcConnectAppearanceUseCase(val ylEcConnectRepository: YLEcConnectRepository) {
    /** The look of the tab whose list [listUri] names. */
    suspend operator fun invoke(listUri: Uri): Appearance = ylEcConnectRepository.getAppearance(listUri)
}
