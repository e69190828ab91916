/*
 * Holds a Gson instance, the CookieManager, the appearance and action mappers and the atom data
 * source, all as read-only properties set at construction.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import android.webkit.CookieManager
import com.google.gson.Gson
import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper

class PointCardBlockMapper(
    val gson: Gson,
    val cookieManager: CookieManager,
    val layoutAppearanceMapper: LayoutAppearanceMapper,
    val actionMapper: ActionMapper,
    val atomDataRemoteDataSource: AtomDataRemoteDataSource
)
