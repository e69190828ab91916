package li.yapp.sdk.core.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The main screen's view model: the app-wide work of the main screen runs on its application. */
class YLMainViewModel(application: Application) : AndroidViewModel(application)
