package li.yapp.sdk.features.form2.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A text field; [value] is what the user typed. */
@Parcelize
data class InputTextComponentInfo(
    override val key: String,
    override val title: String,
    override val required: Boolean,
    val placeholder: String,
    val maxLength: Int,
    val type: Type,
    var value: String = "",
) : InputComponentInfo {
    override fun hasValue(): Boolean = value.isNotEmpty()

    override fun valueText(): String = value

    /** What the field takes, and the action of the icon beside it, if any. */
    @Parcelize
    data class Type(val format: Format, val iconAction: IconAction?) : Parcelable {
        enum class Format { TEXT, EMAIL, NUMBER, PHONE, POSTAL_CODE }

        sealed class IconAction : Parcelable {
            /** Reads the field's value from a barcode of one of these formats. */
            @Parcelize
            data class BarcodeReader(val availableBarcodeTypes: List<Int>) : IconAction()
        }
    }
}
