/*
 * Holds a Context as a read-only property; it has no other state.
 */
package li.yapp.sdk.core.data.db

import android.content.Context

class RoomDatabaseConfiguration(val context: Context)
