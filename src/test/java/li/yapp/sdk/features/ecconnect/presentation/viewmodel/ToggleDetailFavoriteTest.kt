/*
 * Drives toggleDetailFavorite on a detail view model whose favourite use case is wired through
 * Retrofit to a MockWebServer, so responses can be queued and request bodies read back. Favourite
 * errors reported through the Callback are collected in errors, and the other callbacks do
 * nothing. The steps run in order on one view model. Unknown state sends nothing, a favourite
 * false becomes true after a 204, and a refused change leaves the value true with one error.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import app.provider.DependencyProvider
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ecconnect.domain.usecase.YLEcConnectDetailUseCase
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectDetailViewModel.Companion.CartStatus
import li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import li.yapp.sdk.model.api.YLService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class ToggleDetailFavoriteTest {
    /**
     * url() below starts the server, and stop shuts it down after each test.
     */
    private val server = MockWebServer()
    private val errors = mutableListOf<ErrorType>()
    private val viewModel = YLEcConnectDetailViewModel(
        object : YLEcConnectDetailViewModel.Callback {
            override fun showAddCartErrorSnackbar() = Unit
            override fun changeCartButton(status: CartStatus) = Unit
            override fun openCartDialog() = Unit
            override fun showFavoriteErrorSnackbar(errorType: ErrorType) { errors += errorType }
        },
        "p1",
        FavoriteUseCase(YLFavoriteRepository(YLFavoriteRemoteDataSource(
            Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
                .build().create(YLService::class.java),
            Gson()
        ))),
        DependencyProvider((RuntimeEnvironment.getApplication() as BaseApplication).graph, 183).get() as YLEcConnectDetailUseCase,
        "",
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun togglingFlipsTheFavouriteOnTheServerAndPutsItBackOnFailure() = runBlocking {
        // Unknown state: nothing is sent.
        viewModel.toggleDetailFavorite()
        // While isFavorite holds no value, no request reaches the server.
        assertEquals(0, server.requestCount)

        viewModel.isFavorite().value = false
        server.enqueue(MockResponse().setResponseCode(204))
        viewModel.toggleDetailFavorite()
        assertEquals(true, viewModel.isFavorite().value)
        // The new value goes out form-encoded together with the product id.
        assertEquals("id=p1&favorite=true", server.takeRequest().body.readUtf8())

        server.enqueue(MockResponse().setResponseCode(500))
        // This toggle would send false, and the server refuses it with 500. The value is put back
        // to true and exactly one error is reported.
        viewModel.toggleDetailFavorite()
        assertEquals(true, viewModel.isFavorite().value)
        assertEquals(1, errors.size)
    }
}
