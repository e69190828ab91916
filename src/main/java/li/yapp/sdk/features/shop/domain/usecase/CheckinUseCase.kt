/*
 * Holds the CheckinRepository it is given; it declares no methods of its own.
 */
package li.yapp.sdk.features.shop.domain.usecase

import li.yapp.sdk.features.shop.data.CheckinRepository

class CheckinUseCase(val checkinRepository: CheckinRepository)
