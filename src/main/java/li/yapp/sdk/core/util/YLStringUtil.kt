package li.yapp.sdk.core.util

object YLStringUtil {
    /** The strings in order with [separator] between each two. */
    @JvmStatic
    fun join(strings: Array<String>, separator: String): String = strings.joinToString(separator)
}
