package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import androidx.activity.ComponentActivity
import li.yapp.sdk.R

/**
 * The launcher: the splash screen that SplashViewModel decides the start for.
 */
class SplashActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
    }
}
