package li.yapp.sdk.features.ecconnect.presentation.view

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Stands in for the base that Hilt's code generator writes for the multiple-selection screen: a
 * plain fragment of the given layout (nothing is injected; its view model needs no dependency).
 */
abstract class Hilt_YLEcConnectSearchMultipleSelectionFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId)
