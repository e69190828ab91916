/*
 * Shows one fragment in its own activity. The intent names the fragment's class, its argument
 * bundle and an optional transition. start builds that intent through createIntent and plays the
 * slide entrance. onCreate makes the fragment again by class name, and only on a first creation.
 * finish reads the same transition extra back to play the matching exit, so the three extras are
 * the contract between both sides.
 */
package li.yapp.sdk.core.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.io.Serializable
import ui.popup.ArgumentReaders

/**
 * The app's full-screen host of one fragment. The fragment's class and arguments travel in the
 * intent, so the screen is built again after the activity is recreated; a dialog fragment is shown
 * over the host.
 */
class FullScreenFragmentActivity : AppCompatActivity() {

    /** How the screen comes in and goes out. */
    sealed class TransitionAnimation : Serializable {
        /** Slides in from the side, and out again when the screen closes. */
        class Slide : TransitionAnimation()
    }

    companion object {
        const val EXTRA_FRAGMENT_CLASS = "fragmentClass"
        const val EXTRA_FRAGMENT_ARGUMENTS = "fragmentArguments"
        const val EXTRA_TRANSITION_ANIMATION = "transitionAnimation"
        private const val FRAGMENT_TAG = "FullScreenFragment"

        @JvmStatic
        fun createIntent(context: Context, fragmentClass: Class<out Fragment>, arguments: Bundle?, animation: TransitionAnimation?): Intent =
            Intent(context, FullScreenFragmentActivity::class.java)
                .putExtra(EXTRA_FRAGMENT_CLASS, fragmentClass.name)
                .putExtra(EXTRA_FRAGMENT_ARGUMENTS, arguments)
                .putExtra(EXTRA_TRANSITION_ANIMATION, animation)

        @JvmStatic
        fun start(activity: Activity, fragment: Fragment, animation: TransitionAnimation) {
            // Only the fragment's class and arguments are sent, so state held in the given
            // instance is lost; the new activity makes its own instance.
            activity.startActivity(createIntent(activity, fragment.javaClass, fragment.arguments, animation))
            if (animation is TransitionAnimation.Slide) {
                activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState != null) return
        // Without a class name the activity closes at once, and finish still checks for an exit
        // transition.
        val name = intent.getStringExtra(EXTRA_FRAGMENT_CLASS) ?: return finish()
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
        // On API 33 and later the arguments are read through ArgumentReaders instead of the
        // deprecated getBundleExtra.
        @Suppress("DEPRECATION")
        fragment.arguments = (if (Build.VERSION.SDK_INT >= 33) ArgumentReaders.getFragmentArguments(intent) else intent.getBundleExtra(EXTRA_FRAGMENT_ARGUMENTS)) as Bundle?
        if (fragment is DialogFragment) {
            fragment.show(supportFragmentManager, FRAGMENT_TAG)
        } else {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment, FRAGMENT_TAG).commit()
        }
    }

    override fun finish() {
        super.finish()
        // A missing extras bundle becomes an empty one, so no transition is found and the default
        // exit plays.
        val extras = intent.extras ?: Bundle()
        @Suppress("DEPRECATION")
        val animation = if (Build.VERSION.SDK_INT >= 33) ArgumentReaders.getTransitionAnimation(extras) else extras.getSerializable(EXTRA_TRANSITION_ANIMATION)
        if (animation is TransitionAnimation.Slide) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right)
        }
    }
}
