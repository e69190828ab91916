package li.yapp.sdk.features.favorite.data

import com.google.gson.Gson
import li.yapp.sdk.model.api.YLService

class YLFavoriteRemoteDataSource(val service: YLService, val gson: Gson) {
    /** Marks the product as a favourite or not on the server; a failed call is a failed Result. */
    suspend fun setFavorite(id: String, favorite: Boolean): Result<Unit> =
        runCatching { service.setFavorite(id, favorite) }
}
