/*
 * Keeps its Context as a read-only property and adds no behaviour.
 */
package li.yapp.sdk.core.data.datastore

import android.content.Context

class ReviewDataStoreDataSource(val context: Context)
