/*
 * Stores, per page URL, the list of fields used to build the web form auto complete menu in a
 * DataStore. The secondary constructor builds that DataStore from a file producer, the given
 * serializer and an IO-dispatched scope with a SupervisorJob. Reads take a single snapshot of the
 * stored map, and writes go through updateData using innerRemoveAll or innerWriteFields. Those two
 * functions return a new map and leave the current data as it is.
 */
package li.yapp.sdk.core.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.firstOrNull
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteMap

/**
 * web form auto complete menu を永続化するためのデータストア DAO
  */
class WebFormAutoCompleteDataStoreDataSource(
    private val dataStore: DataStore<WebFormAutoCompleteMap>
) {
    constructor(applicationContext: Context, serializer: WebFormAutoCompleteSerializer)
            : this(
        dataStore = defaultDataStore(
            applicationContext = applicationContext,
            webFormAutoCompleteSerializer = serializer
        )
    )

    /** auto complete menu の生成のためのデータ操作モデルを読み込む */
    suspend fun read(): Map<String, List<WebFormAutoCompleteField>> {
        // firstOrNull takes the first emitted snapshot and stops collecting. If the flow ends
        // without a value, orEmpty returns an empty map.
        return dataStore.data.firstOrNull().orEmpty()
    }

    /**
     * auto complete menu の保存に使うデータをすべて削除する
     */
    suspend fun removeAll() {
        dataStore.updateData { innerRemoveAll() }
    }

    /**
     * @param url 現在表示中のページのURL. 重複しない一意なものである必要がある
     * @param webFormAutoCompletes auto complete menu を生成するために保存すべきデータ
     */
    suspend fun writeFields(url: String, webFormAutoCompletes: List<WebFormAutoCompleteField>) {
        // Writing a URL that is already stored replaces its whole field list and keeps the other
        // URLs. For example, {a:[x], b:[z]} with writeFields("a", [y]) becomes {a:[y], b:[z]}.
        dataStore.updateData { innerWriteFields(url, it, webFormAutoCompletes) }
    }

    fun innerRemoveAll(): WebFormAutoCompleteMap = mutableMapOf()

    fun innerWriteFields(
        url: String, data: WebFormAutoCompleteMap, fields: List<WebFormAutoCompleteField>
    ): WebFormAutoCompleteMap {
        // The copy means the map handed in by updateData is not modified, and toMap returns a
        // read-only copy of the result.
        return data.toMutableMap().apply {
            this[url] = fields
        }.toMap()
    }

    companion object {
        /**
         * @param webFormAutoCompleteSerializer 暗号化と復号の処理を行うクラス
         */
        private fun defaultDataStore(
            applicationContext: Context, webFormAutoCompleteSerializer: WebFormAutoCompleteSerializer
        ): DataStore<WebFormAutoCompleteMap> {
            return DataStoreFactory.create(
                produceFile = DataStoreFileProducer(applicationContext),
                serializer = webFormAutoCompleteSerializer,
                scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
            )
        }
    }
}
