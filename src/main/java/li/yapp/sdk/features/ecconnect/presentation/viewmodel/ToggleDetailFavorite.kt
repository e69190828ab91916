/*
 * Flips the detail screen's favourite flag through the favourite use case. On success the flag is
 * updated; on failure it is restored and a favourite error snackbar is shown.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.util.Log

import li.yapp.sdk.core.presentation.view.model.ErrorType

internal suspend fun YLEcConnectDetailViewModel.toggleDetailFavorite() {
    // Nothing happens while the flag is still unknown (null).
    val currentIsFavorite = isFavorite().value ?: return
    val result = favoriteUseCase.setFavorite(productId, !currentIsFavorite)
    if (result.isSuccess) isFavorite().value = !currentIsFavorite
    result.onFailure {
        Log.d(YLEcConnectDetailViewModel.TAG, "changeFavoriteStatus: ${it.message}")
        isFavorite().value = currentIsFavorite
        callback.showFavoriteErrorSnackbar(ErrorType.fromNetWorkError(it))
    }
}

/** The same toggle under the name that the click dispatcher calls it by. */
internal suspend fun ToggleDetailFavorite(viewModel: YLEcConnectDetailViewModel) = viewModel.toggleDetailFavorite()
