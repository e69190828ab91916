package li.yapp.sdk.core.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.AppLaunchInfoRepository
import li.yapp.sdk.core.data.PermissionRepository
import li.yapp.sdk.core.data.TabBarSettingsRepository
import li.yapp.sdk.core.data.YLBigBangRepository
import li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource
import li.yapp.sdk.core.data.datastore.YLBigBangLocalDataSource
import li.yapp.sdk.core.data.datastore.YLBigBangRemoteDataSource
import li.yapp.sdk.core.domain.usecase.BigBangUseCase
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.support.BillingManager
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.di.RuntimeChecker
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.introduction.data.WelcomeSettingsRepository
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.support.YLFirebase
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Makes the launcher's [SplashViewModel] with its dependencies. */
internal class SplashViewModelFactory(private val application: BaseApplication) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val app = application
        val defaultManager = YLDefaultManager(app)
        val service = Retrofit.Builder()
            .baseUrl("https://${YLAPIUtil.endpoint(app).host}/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(YLService::class.java)
        val tabBarSettings = TabBarSettingsRepository(Lazy { service }, MainScope(), Dispatchers.IO)
        val activationManager = ActivationManager(
            app, tabBarSettings, AppLaunchInfoRepository(tabBarSettings), defaultManager,
            Lazy { OkHttpClient() }, BillingManager(app)
        )
        return SplashViewModel(
            app,
            WelcomeUseCase(
                app, defaultManager, PermissionRepository(PermissionDataStoreDataSource(app)),
                WelcomeSettingsRepository(tabBarSettings)
            ),
            BigBangUseCase(
                YLBigBangRepository(app, YLBigBangLocalDataSource(defaultManager), YLBigBangRemoteDataSource(app, defaultManager)),
                defaultManager
            ),
            FirebaseCloudMessagingUseCase(RuntimeChecker(app), service, YLFirebase(), activationManager),
            activationManager,
            AuthenticationManager(defaultManager),
            defaultManager
        ) as T
    }
}
