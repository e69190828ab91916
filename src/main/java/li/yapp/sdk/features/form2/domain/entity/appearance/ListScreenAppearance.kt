package li.yapp.sdk.features.form2.domain.entity.appearance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** How the list of a form's answers looks; the list screen is not in this build, only its argument. */
@Parcelize
class ListScreenAppearance : Parcelable
