/*
 * Exposes the selection flow as a Boolean flow. Collecting it collects the source through a
 * CategoryFlowCollector bound to the cell, giving one flag per selection.
 */
package li.yapp.sdk.features.ecconnect.presentation.model

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo

internal class CategoryFlowMap(
    private val source: Flow<QueryParamInfo.SingleSelectionParam?>,
    private val cell: YLEcConnectCategoryChildCell
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        source.collect(CategoryFlowCollector(collector, cell))
    }
}
