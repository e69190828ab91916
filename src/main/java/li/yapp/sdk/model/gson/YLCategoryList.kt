/*
 * A list of YLCategory entries, filled by Gson, that also serves as a lookup table. On the first
 * query it builds a map from each scheme, with the app's own endpoint prefixes removed, to the
 * terms that share that scheme. Every public lookup calls createCache first, and the map is built
 * only once. Entries added afterwards do not show up in lookups.
 */
package li.yapp.sdk.model.gson

import android.content.Context

import li.yapp.sdk.core.util.YLAPIUtil

class YLCategoryList : ArrayList<YLCategory>() {
    override val size: Int
        get() = super.size

    /**
     * Transient keeps the built map out of Gson serialization, and null means the map has not been
     * built yet.
     */
    @Transient
    @JvmField
    var cacheCategory: Map<String, List<String>>? = null

    override fun contains(element: YLCategory): Boolean {
        return super.contains(element)
    }

    override fun equals(other: Any?): Boolean {
        return other is YLCategoryList && super.equals(other)
    }

    override fun indexOf(element: YLCategory): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: YLCategory): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: YLCategory): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): YLCategory {
        return super.removeAt(index)
    }

    private fun createCache(context: Context) {
        if (this.cacheCategory == null) {
            val endpoint = YLAPIUtil.endpoint(context)
            // Components 3 and 4 of the endpoint are joined as host:port, so prefixes that carry
            // an explicit port are removed too.
            val host = endpoint.component3()
            val hostPort = host + ":" + endpoint.component4()

            val protocolList = ArrayList<String>()
            protocolList.add("http")
            protocolList.add("https")
            val hostList = ArrayList<String>()
            hostList.add(host)
            hostList.add(hostPort)
            val hostPattern = ArrayList<String>()
            hostPattern.add("/#!/")
            hostPattern.add("/ns/")

            val cacheCategory: MutableMap<String, List<String>> = HashMap()
            for (category in this) {
                var key = category.scheme

                for (protocol in protocolList) {
                    for (host in hostList) {
                        for (hostP in hostPattern) {
                            key = key.replace("$protocol://$host$hostP", "")
                        }
                    }
                }

                // Schemes that still start with http point somewhere else and are dropped; for the
                // rest, terms under the same key build up in list order.
                if (!key.startsWith("http")) {
                    var requestKey = cacheCategory[key] ?: emptyList()
                    requestKey = requestKey + category.term

                    cacheCategory[key] = requestKey
                }
            }
            this.cacheCategory = cacheCategory
        }
    }

    fun hasCategoryAppearance(context: Context, key: String): Boolean {
        createCache(context)
        return this.getCategoryAppearance(context, key)?.isNotEmpty() ?: false
    }

    fun hasCategoryValue(context: Context, key: String): Boolean {
        createCache(context)
        return this.cacheCategory?.containsKey(key) ?: false
    }

    fun getCategoryAppearance(context: Context, key: String): String? {
        createCache(context)
        // Appearance keys carry a prefix, so getCategoryAppearance(context, "margin") reads the
        // first term stored under "appearance?margin".
        return this.getCategoryValue(context, "appearance?${key}")
    }

    fun getCategoryValue(context: Context, key: String): String? {
        createCache(context)
        // When a key has several terms only the first one is returned, and a missing key gives
        // null.
        return this.cacheCategory?.get(key)?.getOrNull(0)
    }

    fun getCategoryValues(context: Context, key: String): List<String> {
        createCache(context)
        return this.cacheCategory?.get(key) ?: emptyList()
    }
}
