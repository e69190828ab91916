/*
 * A one-shot MotionLayout listener. On the first completed transition, it unregisters itself from
 * bottomSheet and then runs the given callback, which here hides and clears the sheet.
 */
package li.yapp.sdk.features.form2.presentation.view

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding

class ShowBottomSheetTransitionListener(
    private val binding: FragmentForm2InputPagerBinding,
    private val onCompleted: () -> Unit,
) : TransitionAdapter() {
    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        // Removed before the callback runs, so later transitions can't fire it again.
        binding.bottomSheet.removeTransitionListener(this)
        onCompleted.invoke()
    }
}
