package li.yapp.sdk.features.ecconnect.domain.entity.appearance

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

/** The free-word search screen: its background and text colours. */
@Parcelize
data class FreeWordSearchViewAppearance(@ColorInt val backgroundColor: Int, @ColorInt val textColor: Int) : Parcelable
