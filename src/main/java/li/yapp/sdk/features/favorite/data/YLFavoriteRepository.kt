/*
 * Passes favourite changes straight to the remote data source.
 */
package li.yapp.sdk.features.favorite.data

class YLFavoriteRepository(val ylFavoriteRemoteDataSource: YLFavoriteRemoteDataSource) {
    suspend fun setFavorite(id: String, favorite: Boolean) = ylFavoriteRemoteDataSource.setFavorite(id, favorite)
}
