/*
 * Fetches one page of a product list for a search through the repository and turns each raw item
 * into a list cell wired to the caller's callback. It also passes on the parameters the list can
 * be narrowed by.
 */
package li.yapp.sdk.features.ecconnect.domain.usecase

import android.net.Uri
import li.yapp.sdk.features.ecconnect.data.YLEcConnectRepository
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectCell
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectListData

class YLEcConnectListUseCase(val ylEcConnectRepository: YLEcConnectRepository) {
    /** Page [page] (from 1) of the list for [searchParam], its products as cells that call [callback]. */
    suspend fun getListData(listUri: Uri, searchParam: SearchParam, page: Long, callback: YLEcConnectCell.Callback): YLEcConnectListData {
        val json = ylEcConnectRepository.getList(listUri, searchParam, page)
        val cells = json.items.map {
            // Each item maps field by field to one cell, in the same order. The item's detail URL
            // becomes the cell's full-screen detail URL, and every cell shares the one callback.
            YLEcConnectCell(
                id = it.id, title = it.title, subTitle = it.subTitle, price = it.price, taxText = it.taxText,
                imageUrl = it.imageUrl, isFavorite = it.favorite, isNew = it.isNew, isSale = it.isSale,
                hasStock = it.hasStock, favoriteId = it.favoriteId, startAnim = "", endAnim = "",
                isEcConnectLite = it.isLite, fullScreenDetailUrl = it.detailUrl, callback = callback,
            )
        }
        // The page's cart URL, count text, total count and screen name id are copied unchanged;
        // only the items are transformed.
        return YLEcConnectListData(json.cartUrl, json.countText, json.totalCount, cells, json.screenNameId)
    }

    /** The parameters that the list can be narrowed by. */
    suspend fun getQueryParamInfo(listUri: Uri): QueryParamInfo = ylEcConnectRepository.getQueryParamInfo(listUri)
}
