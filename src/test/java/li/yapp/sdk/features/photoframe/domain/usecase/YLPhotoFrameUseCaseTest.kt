/*
 * Runs the photo frame use case against a mock HTTP server through the real Retrofit service,
 * remote data source and repository, and checks what it publishes. Each request() call asks for
 * the feed and waits for the data source's coroutines. Only then does it read the current value of
 * photoFrameData, so the three queued responses are consumed in order, one per call.
 */
package li.yapp.sdk.features.photoframe.domain.usecase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRemoteDataSource
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRepository
import li.yapp.sdk.model.api.CacheableCallAdapterFactory
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.model.api.YLService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class YLPhotoFrameUseCaseTest {
    private val server = MockWebServer()
    /**
     * Parent of the data source's scope. As a SupervisorJob, one failed child does not cancel the
     * others, and its children are what request() joins.
     */
    private val job = SupervisorJob()
    private val service = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create(YLRetrofitModule.provideGson()))
        .addCallAdapterFactory(CacheableCallAdapterFactory())
        .build().create(YLService::class.java)
    private val useCase = YLPhotoFrameUseCase(
        YLPhotoFrameRepository(YLPhotoFrameRemoteDataSource(service, CoroutineScope(Dispatchers.IO + job)))
    )

    @After
    fun tearDown() = server.shutdown()

    private fun feed(title: String, updated: String) = MockResponse().setBody(
        """{"feed":{"id":"frames","title":"$title","updated":"$updated","entry":[
        {"title":"Frame","summary":"Share me","content":{"_src":"https://example.test/f.png"},
        "analytics":{"category":"frame","label":"one"}}]}}"""
    )

    private fun request() = runBlocking {
        useCase.requestPhotoFrameData(server.url("/photoframe").toString())
        // Joins every child launched in the data source's scope, so the fetch and any work it
        // started have finished before the value is read.
        job.children.toList().forEach { it.join() }
        useCase.photoFrameData.first()
    }

    @Test
    fun publishesOnlyWhenTheSignatureChanges() {
        server.enqueue(feed("First", "2024-01-01T00:00:00+09:00"))
        // This feed has the same updated value as the first but another title. The test expects
        // the screen name to stay First, so a new title alone is not republished.
        server.enqueue(feed("Same time", "2024-01-01T00:00:00+09:00"))
        // Only a new updated value changes the signature, so this third feed is the one that
        // replaces the published data.
        server.enqueue(feed("Updated", "2024-01-02T00:00:00+09:00"))

        val first = request().getOrThrow().get()
        assertEquals("First", first.screenName)
        val cell = first.cells.single()
        assertEquals(listOf("Frame", "https://example.test/f.png", "Share me", "one"),
            listOf(cell.title, cell.url, cell.shareMessage, cell.analytics.label))

        assertEquals("First", request().getOrThrow().get().screenName)
        assertEquals("Updated", request().getOrThrow().get().screenName)
    }
}
