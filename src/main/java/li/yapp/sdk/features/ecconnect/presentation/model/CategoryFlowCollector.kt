/*
 * Maps each selected category to whether this cell's category id is on its breadcrumb, and emits
 * that flag downstream.
 */
package li.yapp.sdk.features.ecconnect.presentation.model

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo

internal class CategoryFlowCollector(
    private val downstream: FlowCollector<Boolean?>,
    private val cell: YLEcConnectCategoryChildCell
) : FlowCollector<QueryParamInfo.SingleSelectionParam?> {
    override suspend fun emit(value: QueryParamInfo.SingleSelectionParam?) {
        // A null selection or null breadcrumb gives false.
        downstream.emit(value?.idBreadCrumb?.contains(cell.category.value.id) == true)
    }
}
