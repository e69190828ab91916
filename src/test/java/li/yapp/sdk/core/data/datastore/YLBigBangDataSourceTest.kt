/*
 * Tests the local and remote sides of device registration. The local source keeps the ADID and
 * karteId in YLDefaultManager. The remote source calls YLService, which is built against a
 * MockWebServer with the app's own Gson. The queued responses and the recorded requests let the
 * test check both the retry and the headers it sends.
 */
package li.yapp.sdk.core.data.datastore

import android.app.Application
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON
import li.yapp.sdk.model.gson.fragmented.YLBootstrapJSON
import li.yapp.sdk.model.gson.fragmented.YLFederation
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class YLBigBangDataSourceTest {
    private val manager = YLDefaultManager(RuntimeEnvironment.getApplication())
    private val local = YLBigBangLocalDataSource(manager)

    @Test
    fun localKeepsTheAdidOfTheCurrentSku() {
        // Without a SKU the lookup fails, and it still fails with a SKU but no saved ADID.
        assertTrue(local.requestApplicationDeviceId().isFailure)
        manager.sku = "sku-a"
        assertTrue(local.requestApplicationDeviceId().isFailure)
        local.saveApplicationDeviceId(YLBigBangJSON("adid-a"))
        assertEquals("adid-a", local.requestApplicationDeviceId().getOrThrow().adid)
        manager.sku = "sku-b"
        // Switching to another SKU hides sku-a's ADID, since ADIDs are stored per SKU.
        assertTrue(local.requestApplicationDeviceId().isFailure)
    }

    @Test
    fun localSavesTheFirstKarteId() {
        // Only the karte federation counts, and of the two karte entries the first, k1, is kept.
        local.saveFederatedIds(YLBootstrapJSON(federations = listOf(
            YLFederation("other", "x"), YLFederation("karte", "k1"), YLFederation("karte", "k2"))))
        assertEquals("k1", manager.karteId)
        local.saveFederatedIds(YLBootstrapJSON())
        // A bootstrap with no federations leaves the saved id as it was.
        assertEquals("k1", manager.karteId)
    }

    @Test
    fun remoteRetriesAConflictWithTheUuid() = runBlocking {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setResponseCode(409))
            server.enqueue(MockResponse().setBody("{\"ADID\":\"adid-new\"}"))
            val service = Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create(YLRetrofitModule.provideGson()))
                .build().create(YLService::class.java)
            val result = YLBigBangRemoteDataSource(service, manager).requestApplicationDeviceId(mapOf("X-SKU" to "s"))

            assertEquals("adid-new", result.getOrThrow().adid)
            // The first request carries no X-UUID, while the retry adds the manager's UUID and
            // keeps the caller's X-SKU header.
            assertNull(server.takeRequest().getHeader("X-UUID"))
            val retry = server.takeRequest()
            assertEquals(manager.getUUID(false), retry.getHeader("X-UUID"))
            assertEquals("s", retry.getHeader("X-SKU"))
        }
    }
}
