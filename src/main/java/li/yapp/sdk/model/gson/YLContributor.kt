/*
 * A feed contributor, given only by a name that defaults to empty.
 */
package li.yapp.sdk.model.gson

data class YLContributor(
    val name: String = ""
)
