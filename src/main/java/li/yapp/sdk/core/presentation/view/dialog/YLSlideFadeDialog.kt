/*
 * Shows a full-screen dialog with a background colour taken from its arguments, and hosts a given
 * fragment in R.id.content. The dialog's root view starts offset and transparent, then slides up
 * and fades in. animationDismiss reverses that motion and dismisses once the animation's length
 * has passed. Whichever way it is dismissed, callBack is told in onDismiss. The fragment field
 * must be set before the view is created, or nothing is added.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import li.yapp.sdk.R
import ui.popup.KeyDismissListener

internal class YLSlideFadeDialog : FullScreenDialog() {
    /**
     * Length of both the in and out animations; the delayed dismiss also waits this long.
     */
    private val animationDuration = 200L
    /**
     * Read from resources in onCreate; it is 0 until then.
     */
    private var translationY = 0f
    private var fadeDuration = 0L

    /**
     * A plain field, not kept in arguments, so only the instance it was set on has it.
     */
    var fragment: Fragment? = null
    var callBack: CallBack? = null

    override fun getTheme(): Int {
        return R.style.SlideFadeDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getDimension returns pixels, the unit View.translationY expects.
        translationY = resources.getDimension(R.dimen.slide_fade_dialog_translation_y)
        fadeDuration = resources.getInteger(R.integer.slide_fade_dialog_fade_duration).toLong()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState).apply {
            arguments?.let {
                // With no colour key, getInt returns 0, which is fully transparent.
                window?.setBackgroundDrawable(ColorDrawable(it.getInt("ARGS_BACKGROUND_COLOR")))
            }
        }
        dialog.setOnKeyListener(KeyDismissListener(this, 0))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_slide_fade_in, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 最初は見えないように
        view.translationY = translationY
        // Starting offset and invisible keeps the view from showing before the first animation
        // frame.
        view.alpha = 0f

        val fragment = fragment
        if (null != fragment) {
            val fragmentManager = childFragmentManager
            // commit runs asynchronously, so the child fragment appears a moment after this
            // returns.
            fragmentManager.commit(false) {
                add(R.id.content, fragment)
            }
        }

        animateSlide(true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, whether immediate or after the slide out.
        callBack?.onDismiss()
    }

    fun animationDismiss() {
        animateSlide(false)
    }

    /** Closes the dialog: at once when [immediately], else sliding it out first. */
    fun close(immediately: Boolean) {
        if (immediately) {
            dismiss()
        } else {
            animationDismiss()
        }
    }

    /**
     * Coming in, the view moves from translationY to 0 and alpha goes from 0 to 1 after a
     * fadeDuration delay; going out, this is reversed with no delay.
     */
    private fun animateSlide(isIn: Boolean) {
        val translationStart: Float
        val translationEnd: Float
        val alphaStart: Float
        val alphaEnd: Float
        val delay: Long
        if (isIn) {
            translationStart = translationY
            translationEnd = 0f
            alphaStart = 0f
            alphaEnd = 1f
            delay = fadeDuration
        } else {
            translationStart = 0f
            translationEnd = translationY
            alphaStart = 1f
            alphaEnd = 0f
            delay = 0L
        }

        // Animates the dialog's root view through the property names "translationY" and "alpha".
        val slideAnimation = ObjectAnimator.ofFloat(view, "translationY", translationStart, translationEnd).apply {
            interpolator = DecelerateInterpolator()
        }
        val fadeAnimation = ObjectAnimator.ofFloat(view, "alpha", alphaStart, alphaEnd).apply {
            interpolator = LinearInterpolator()
        }

        // 並列アニメーション
        AnimatorSet().apply {
            playTogether(slideAnimation, fadeAnimation)
            startDelay = delay
            duration = animationDuration
        }.start()

        if (!isIn) {
            // Dismisses after animationDuration, the same length as the out animation, on the
            // calling thread's looper.
            Handler().postDelayed({
                dismiss()
            }, animationDuration)
        }
    }

    interface CallBack {
        fun onDismiss()
    }

    companion object {
        /**
         * The colour is stored in the arguments and read back in onCreateDialog.
         */
        fun newInstance(@ColorInt backgroundColor: Int): YLSlideFadeDialog {
            return YLSlideFadeDialog().apply {
                arguments = Bundle().apply {
                    putInt("ARGS_BACKGROUND_COLOR", backgroundColor)
                }
            }
        }
    }
}
