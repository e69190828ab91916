package li.yapp.sdk.features.favorite.domain.usecase

import li.yapp.sdk.features.favorite.data.YLFavoriteRepository

/**
 * Sets a product's favourite state through the repository and returns its Result unchanged.
 */
class FavoriteUseCase(val ylFavoriteRepository: YLFavoriteRepository) {
    suspend fun setFavorite(id: String, favorite: Boolean): Result<Unit> = ylFavoriteRepository.setFavorite(id, favorite)
}
