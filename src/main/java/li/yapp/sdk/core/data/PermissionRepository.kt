/*
 * Holds its PermissionDataStoreDataSource as a read-only property and adds no behaviour.
 */
package li.yapp.sdk.core.data

import li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource

class PermissionRepository(val permissionDataStoreDataSource: PermissionDataStoreDataSource)
