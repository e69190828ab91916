/*
 * Holds its WebFormAutoCompleteDataStoreDataSource as a read-only property; it adds no behaviour.
 */
package li.yapp.sdk.core.data

import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteDataStoreDataSource

class WebFormAutoCompleteRepository(
    val webFormAutoCompleteDataStoreDataSource: WebFormAutoCompleteDataStoreDataSource
)
