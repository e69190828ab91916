/*
 * Holds the Context it is built with and declares no methods of its own.
 */
package li.yapp.sdk.features.auth.data.api.mapper

import android.content.Context

class AuthJSONMapper(val context: Context)
