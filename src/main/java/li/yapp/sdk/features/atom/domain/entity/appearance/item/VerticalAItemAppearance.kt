/*
 * Groups the styling values for an item with an image, one text and a disclosure indicator into
 * one immutable value. It holds the same box settings as the text-only item, plus the image, its
 * margin and a VerticalItemImagePosition.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.item

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance

/**
 * Every one of the twelve properties must be supplied, since none has a default; a copy() call can
 * change one, such as imagePosition, and keep the rest.
 */
data class VerticalAItemAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val image: Image,
    val imageMargin: RectDp,
    val imagePosition: VerticalItemImagePosition,
    val text: Text,
    val textMargin: RectDp,
    val disclosureIndicator: DisclosureIndicatorAppearance,
) : Appearance
