/*
 * Holds the free-layout repository given at construction; no other state.
 */
package li.yapp.sdk.features.freelayout.domain.usecase

import li.yapp.sdk.features.freelayout.YLBioRepository

class FreeLayoutPopupUseCase(val ylBioRepository: YLBioRepository)
