package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.viewmodel.SplashViewModel
import li.yapp.sdk.core.presentation.viewmodel.SplashViewModelFactory

/**
 * The launcher: the splash screen that SplashViewModel decides the start for. The build has none
 * of the start screens, so the splash shows which one the activation names, or its failure.
 */
class SplashActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val viewModel = ViewModelProvider(this, SplashViewModelFactory(application as BaseApplication))
            .get(SplashViewModel::class.java)
        lifecycleScope.launch {
            val result = viewModel.activation(intent)
            requireViewById<TextView>(R.id.splash_message).text = result.fold(
                onSuccess = { getString(R.string.splash_start_screen, it.toString()) },
                onFailure = { getString(R.string.splash_start_failed, it.toString()) }
            )
        }
    }
}
