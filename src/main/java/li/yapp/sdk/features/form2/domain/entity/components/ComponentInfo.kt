package li.yapp.sdk.features.form2.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One component of a form page: something shown, or a field the user fills in. */
interface ComponentInfo : Parcelable

/** A field: its answer goes to the server under [key]. */
interface InputComponentInfo : ComponentInfo {
    val key: String
    val title: String
    val required: Boolean

    fun hasValue(): Boolean

    /** The answer as it is sent. */
    fun valueText(): String
}

/** A text shown on the page. */
@Parcelize
data class TextComponentInfo(val text: String) : ComponentInfo

/** An image shown on the page. */
@Parcelize
data class ImageComponentInfo(val url: String) : ComponentInfo
