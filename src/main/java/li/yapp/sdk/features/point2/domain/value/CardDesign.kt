/*
 * Card design values; UNKNOWN is the only constant declared here.
 */
package li.yapp.sdk.features.point2.domain.value

enum class CardDesign {
    UNKNOWN,
}
