/*
 * Holds, as immutable values, everything a point card screen is built from: the mode, login state,
 * cookies, background, the card entry with its three component groups and barcode and QR content,
 * the close button, screen tracking and an error message from a federated server. Text, point and
 * gauge components share one Component interface, so the list in a group can be read the same way
 * for each kind, and each kind derives hasText and textVisibility from its own fields. Nearly
 * every field has a default, so a layout can be built in part; only point and gauge data need
 * explicit values.
 */
package li.yapp.sdk.features.point2.domain.entity

import android.view.View
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import li.yapp.sdk.core.domain.entity.Cookie
import li.yapp.sdk.core.domain.util.Sp
import li.yapp.sdk.features.point2.domain.value.CardDesign
import li.yapp.sdk.features.point2.domain.value.CodeType
import li.yapp.sdk.features.point2.domain.value.LinkStyle
import li.yapp.sdk.features.point2.domain.value.Mode
import li.yapp.sdk.features.point2.presentation.view.composable.TextPosition

/**
 * Every property has a default, so PointCardLayout() gives an empty layout with Mode.UNKNOWN and
 * no cookies.
 */
internal data class PointCardLayout(
    val mode: Mode = Mode.UNKNOWN,
    val authenticationInfo: AuthenticationInfo = AuthenticationInfo(),
    val cookies: List<Cookie> = emptyList(),
    val appearance: BackgroundAppearance = BackgroundAppearance(),
    val entry: Entry = Entry(),
    val closeButton: CloseButton = CloseButton(),
    val screenTracking: ScreenTracking = ScreenTracking(),
    val error: Error = Error(),
) {

    /**
     * isAuthorized starts false, and loginUrl and mimeType are plain strings with no checks
     * applied here.
     */
    data class AuthenticationInfo(
        val isAuthorized: Boolean = false,
        val loginUrl: String = "",
        val mimeType: String = "",
    )

    data class CloseButton(
        val appearance: ButtonAppearance = ButtonAppearance()
    )

    data class ScreenTracking(
        val name: String = "",
        val id: String = ""
    )

    /**
     * The groups are three separate fields rather than a list, so an entry always has exactly
     * three, each possibly empty.
     */
    data class Entry(
        val cardDesign: CardDesign = CardDesign.UNKNOWN,
        val appearance: EntryAppearance = EntryAppearance(),
        val firstGroup: Group = Group(),
        val secondGroup: Group = Group(),
        val thirdGroup: Group = Group(),
        val barcodeContent: BarcodeContent = BarcodeContent(),
    )

    /**
     * barcode and qrCode share the Barcode type, and each carries its own CodeType, pin code and
     * pin visibility flag.
     */
    data class BarcodeContent(
        val appearance: BarcodeAppearance = BarcodeAppearance(),
        val barcode: Barcode = Barcode(),
        val qrCode: Barcode = Barcode(),
    )

    data class Barcode(
        val type: CodeType = CodeType.UNKNOWN,
        val pinCode: String = "",
        val pinCodeVisibility: Boolean = false,
    )

    data class Group(
        val components: List<Component> = emptyList()
    )

    /**
     * textVisibility holds an android.view.View visibility constant, and each implementation shown
     * derives it from hasText.
     */
    interface Component {
        val componentAppearance: ComponentAppearance
        val textAppearance: TextAppearance
        val eventTracking: EventTracking
        val text: String
        val textVisibility: Int
        val link: Link
        val hasText: Boolean
    }

    data class TextComponent(
        override val componentAppearance: ComponentAppearance = ComponentAppearance(),
        override val textAppearance: TextAppearance = TextAppearance(),
        override val text: String = "",
        override val link: Link = Link(),
        override val eventTracking: EventTracking = EventTracking(),
    ) : Component {

        /**
         * Only the text counts here, so text "" makes this false and textVisibility View.GONE.
         */
        override val hasText: Boolean
            get() = text.isNotEmpty()

        override val textVisibility: Int
            get() = if (hasText) View.VISIBLE else View.GONE
    }

    /**
     * unitFontSize has no default, so every construction must pass it.
     */
    data class PointComponent(
        override val componentAppearance: ComponentAppearance = ComponentAppearance(),
        override val textAppearance: TextAppearance = TextAppearance(),
        override val text: String = "",
        override val link: Link = Link(),
        override val eventTracking: EventTracking = EventTracking(),

        val unit: String = "",
        val unitFontSize: Float,
        val hasAnimation: Boolean = false,
    ) : Component {

        /**
         * Either text or unit is enough: text "" with unit "pt" gives true and View.VISIBLE, while
         * both empty give View.GONE.
         */
        override val hasText: Boolean
            get() = text.isNotEmpty() || unit.isNotEmpty()

        override val textVisibility: Int
            get() = if (hasText) View.VISIBLE else View.GONE
    }

    /**
     * Only componentAppearance, gauge and progress come from the constructor; the other Component
     * members are fixed below.
     */
    data class GaugeComponent(
        override val componentAppearance: ComponentAppearance = ComponentAppearance(),
        val gauge: Gauge,
        val progress: Float,
    ) : Component {
        /**
         * These are declared in the body, so equals, hashCode, copy and toString ignore them, and
         * two gauges compare only by appearance, gauge and progress.
         */
        override val textAppearance: TextAppearance = TextAppearance()
        override val text: String = ""
        override val textVisibility: Int = View.GONE
        override val link: Link = Link()
        override val eventTracking: EventTracking = EventTracking()
        override val hasText: Boolean
            get() = false
    }

    data class Link(
        val url: String = "",
        val style: LinkStyle = LinkStyle.UNKNOWN
    )

    data class EventTracking(
        val category: String = "",
        val label: String = "",
    )

    data class Error(
        val messageFromFederatedServer: String = ""
    )

    /**
     * No field has a default, textPosition may be null, and minValue and maxValue are kept as
     * strings, not numbers.
     */
    data class Gauge(
        val textPosition: TextPosition?,
        val textColor : Int,
        val textSize: Sp,
        val textFontWeight: FontWeight,
        val spacing: Dp,
        val cornerRadiusPercent: Float,
        val barHeight: Dp,
        val barForegroundColor: Int,
        val barBackgroundColor: Int,
        val hasAnimation: Boolean,
        val minValue: String,
        val maxValue: String,
    )
}
