package li.yapp.sdk.core.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.provider.DependencyProvider
import app.provider.ProviderGraph
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.domain.usecase.BigBangUseCase
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase

/** Makes the launcher's [SplashViewModel] with its dependencies from the app's graph. */
internal class SplashViewModelFactory(private val application: BaseApplication) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val graph = application.graph
        val defaultManager = ProviderGraph.provideDefaultManager(graph)
        return SplashViewModel(
            application,
            DependencyProvider(graph, WELCOME_USE_CASE).get() as WelcomeUseCase,
            DependencyProvider(graph, BIG_BANG_USE_CASE).get() as BigBangUseCase,
            graph.firebaseCloudMessagingUseCaseProvider.get() as FirebaseCloudMessagingUseCase,
            graph.activationManagerProvider.get() as ActivationManager,
            AuthenticationManager(defaultManager),
            defaultManager
        ) as T
    }

    private companion object {
        /** DependencyProvider's ids of the bindings that the graph has no provider field for. */
        const val WELCOME_USE_CASE = 96
        const val BIG_BANG_USE_CASE = 99
    }
}
