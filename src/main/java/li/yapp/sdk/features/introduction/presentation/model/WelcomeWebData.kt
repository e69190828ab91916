package li.yapp.sdk.features.introduction.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The web page of the welcome screens; the welcome web screen is not in this build, only its argument. */
@Parcelize
class WelcomeWebData : Parcelable
