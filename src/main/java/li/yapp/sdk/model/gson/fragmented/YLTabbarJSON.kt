/*
 * Gson-mapped model of a tab bar JSON document whose root holds a Feed, which extends YLFeed with
 * Entry items and adds a "more" section, a deep-link allow-list setting and permission blocks.
 * Every field has a default, so missing keys give empty strings, empty lists or default objects.
 * Permission blocks can be parcelled and turn their term strings into PermissionManager
 * permissions.
 */
package li.yapp.sdk.model.gson.fragmented

import com.google.gson.annotations.SerializedName

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLContributor
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

data class YLTabbarJSON(
    val feed: Feed = Feed()
) {
    data class Feed(
        val more: More = More(),
        val setting: Setting = Setting(),
        val permission: List<Permission> = emptyList()
    ) : YLFeed<Entry>() {
        data class More(
            val title: String = "",
            val content: YLContent = YLContent()
        )

        data class Setting(
            @SerializedName("deeplinkallowlist") val deepLinkAllowList: DeepLinkAllowList = DeepLinkAllowList()) {
            /**
             * The enabled flag is kept as the raw JSON string, not parsed to a boolean.
             */
            data class DeepLinkAllowList(
                val enabled: String = "",
                val list: List<String> = emptyList()
            )
        }

        @Parcelize
        data class Permission(
            @SerializedName("_href") val href: String = "",
            @SerializedName("_term") val term: List<String> = emptyList()
        ) : Parcelable {
            /**
             * Unknown terms are dropped while order and duplicates remain, so ["push", "foo",
             * "location"] yields [PUSH, GEO_PUSH_LOCATION].
             */
            fun getPermissionList(): List<PermissionManager.Permissions> = term.mapNotNull {
                when(it) {
                    "tangerine" -> PermissionManager.Permissions.TANGERINE
                    "push" -> PermissionManager.Permissions.PUSH
                    "location" -> PermissionManager.Permissions.GEO_PUSH_LOCATION
                    else -> null
                }
            }
        }

        /**
         * Matches names exactly and returns an empty list when none match.
         */
        fun contributorByName(name: String): List<YLContributor> = contributor.filter {
            it.name == name
        }

        // First entry that has a category marking it as the right navigation bar button
        fun getFirstRightButtonEntry(): Entry? = entry.find { entry ->
            entry.category.filterNotNull().any { category ->
                category.scheme.contains("navigationbar?right") &&
                        category.term == "1"
            }
        }
    }

    /**
     * Adds nothing to YLEntry and serves as Feed's entry type.
     */
    class Entry : YLEntry()
}
