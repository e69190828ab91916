package li.yapp.sdk.features.form2.domain.entity.appearance

import android.content.Context
import android.graphics.Color
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.R

/** The input pages' colours and their navigation buttons' labels. */
@Parcelize
data class InputScreenAppearance(
    val nextButtonString: String,
    val prevButtonString: String,
    val backgroundColor: Int,
    val buttonColor: Int,
    val buttonTextColor: Int,
) : Parcelable {
    /** The app's defaults. */
    constructor(context: Context) : this(
        context.getString(R.string.form2_next),
        context.getString(R.string.form2_prev),
        Color.WHITE,
        Color.DKGRAY,
        Color.WHITE,
    )
}
