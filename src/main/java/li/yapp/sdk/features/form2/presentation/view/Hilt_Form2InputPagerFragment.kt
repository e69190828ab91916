package li.yapp.sdk.features.form2.presentation.view

import androidx.fragment.app.Fragment

/**
 * Stands in for the base that Hilt's code generator writes for the input pager: a plain fragment
 * of its layout (no injection is done; the pager takes its view model from the form's fragment).
 */
abstract class Hilt_Form2InputPagerFragment(contentLayoutId: Int) : Fragment(contentLayoutId)
