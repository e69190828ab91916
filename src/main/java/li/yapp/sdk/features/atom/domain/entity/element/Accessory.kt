/*
 * Pairs an accessory's text with its appearance, both typed by the same position kind P.
 */
package li.yapp.sdk.features.atom.domain.entity.element

import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance

data class Accessory<P : AccessoryAppearance.Position>(
    val text: String,
    val appearance: AccessoryAppearance<P>,
)
