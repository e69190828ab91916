package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** How a form's complete screen looks; the form's layout carries none, only the argument's type is read. */
@Parcelize
class CompleteScreenAppearance : Parcelable
