/*
 * Stands between callers and the EC-Connect remote data source. The list, query parameters and
 * detail pass through unchanged, while the appearance JSON is turned into the Appearance entity by
 * AppearanceMapper.
 */
package li.yapp.sdk.features.ecconnect.data

import android.net.Uri
import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectDetailJSON
import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectListJSON
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.AppearanceMapper
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.Appearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo

class YLEcConnectRepository(
    val ylEcConnectRemoteDataSource: YLEcConnectRemoteDataSource,
    val appearanceMapper: AppearanceMapper
) {
    suspend fun getList(listUri: Uri, searchParam: SearchParam, page: Long): YLEcConnectListJSON =
        ylEcConnectRemoteDataSource.getList(listUri, searchParam, page)

    /**
     * Callers therefore never handle raw colour strings: by this point a missing or invalid colour
     * has already fallen back to its default.
     */
    suspend fun getAppearance(listUri: Uri): Appearance =
        appearanceMapper.map(ylEcConnectRemoteDataSource.getAppearance(listUri))

    suspend fun getQueryParamInfo(listUri: Uri): QueryParamInfo = ylEcConnectRemoteDataSource.getQueryParamInfo(listUri)

    suspend fun getDetail(detailUrl: String): YLEcConnectDetailJSON = ylEcConnectRemoteDataSource.getDetail(detailUrl)
}
