/*
 * Holds the Context it is given as a read-only property; nothing else.
 */
package li.yapp.sdk.core.data.datastore

import android.content.Context

class PermissionDataStoreDataSource(val context: Context)
