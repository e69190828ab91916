/*
 * Builds an EC-Connect tab's request URLs from its list URI and fetches them through YLService.
 * Each derived URL starts from the list URI with its query cleared, so parameters already in that
 * URI never reach these requests.
 */
package li.yapp.sdk.features.ecconnect.data

import android.net.Uri
import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectAppearanceJSON
import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectDetailJSON
import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectListJSON
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.model.api.YLService

/** An EC-Connect tab's API: its list's URI, with the appearance and the parameters beneath it. */
class YLEcConnectRemoteDataSource(val service: YLService) {
    suspend fun getList(listUri: Uri, searchParam: SearchParam, page: Long): YLEcConnectListJSON {
        // The search therefore comes only from searchParam: .../items?q=old with free word "new"
        // and page 2 requests .../items?q=new&page=2.
        val url = listUri.buildUpon().clearQuery()
        searchParam.toQuery().forEach { (name, value) -> url.appendQueryParameter(name, value) }
        return service.getEcConnectList(url.appendQueryParameter("page", page.toString()).build().toString())
    }

    /**
     * These are path segments below the list path, e.g. .../items/appearance.
     */
    suspend fun getAppearance(listUri: Uri): YLEcConnectAppearanceJSON =
        service.getEcConnectAppearance(listUri.buildUpon().clearQuery().appendPath("appearance").build().toString())

    suspend fun getQueryParamInfo(listUri: Uri): QueryParamInfo =
        service.getEcConnectQueryParams(listUri.buildUpon().clearQuery().appendPath("query_params").build().toString())

    /**
     * The detail URL is used as given, with no query changes.
     */
    suspend fun getDetail(detailUrl: String): YLEcConnectDetailJSON = service.getEcConnectDetail(detailUrl)
}
