/*
 * Holds a ReviewUseCase as its only property and declares no methods.
 */
package li.yapp.sdk.core.presentation

import li.yapp.sdk.core.domain.usecase.ReviewUseCase

class ReviewDialogManager(val reviewUseCase: ReviewUseCase)
