package li.yapp.sdk.model.api

import com.google.gson.JsonObject
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.news.data.api.YLPrSearchJSON
import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectAppearanceJSON
import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectDetailJSON
import li.yapp.sdk.features.ecconnect.data.api.YLEcConnectListJSON
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.ebook.data.api.YLBookDescriptionJSON
import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON
import li.yapp.sdk.features.notification.data.api.YLNotificationHistoryJSON
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON
import li.yapp.sdk.model.gson.fragmented.YLBootstrapJSON
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * The app's API. A call returning [Cacheable] needs [CacheableCallAdapterFactory] on the Retrofit
 * that creates this service.
 */
interface YLService {
    /** Issues the app device id (ADID); answers 409 when the X-UUID header is needed. */
    @POST("bigbang")
    suspend fun requestBigBang(@HeaderMap headers: Map<String, String>): YLBigBangJSON

    @GET("bootstrap")
    suspend fun requestBootstrap(@HeaderMap headers: Map<String, String>): YLBootstrapJSON

    /** The news entries that the search at [url] finds for [word]. */
    @GET
    suspend fun searchPr(@Url url: String, @Query("q") word: String): YLPrSearchJSON

    @GET
    suspend fun getPhotoFrame(@Url url: String): Cacheable<YLPhotoFrameJSON>

    /** The licence check: 2xx when the server activates the code for the device. */
    @FormUrlEncoded
    @POST("activation")
    suspend fun requestActivation(
        @HeaderMap headers: Map<String, String>,
        @Field("code") code: String
    ): Response<Unit>

    /** Marks a product as a favourite of the user, or no longer one. */
    @FormUrlEncoded
    @POST("favorite")
    suspend fun setFavorite(@Field("id") id: String, @Field("favorite") favorite: Boolean): Unit

    /** A page of an EC-Connect product list: [url] is the list's URI, its query the search and page. */
    @GET
    suspend fun getEcConnectList(@Url url: String): YLEcConnectListJSON

    @GET
    suspend fun getEcConnectAppearance(@Url url: String): YLEcConnectAppearanceJSON

    @GET
    suspend fun getEcConnectQueryParams(@Url url: String): QueryParamInfo

    /** A product's detail page. */
    @GET
    suspend fun getEcConnectDetail(@Url url: String): YLEcConnectDetailJSON

    /** Registers the device's push token for the app with the given activation code. */
    @FormUrlEncoded
    @POST("push/token")
    suspend fun updatePushToken(
        @HeaderMap headers: Map<String, String>,
        @Field("token") token: String,
        @Field("code") code: String
    ): Response<Unit>

    /** A home screen's feed. */
    @GET
    suspend fun getHome(@Url url: String): YLHomeJSON

    /** A bookshelf's feed of series. */
    @GET
    suspend fun getBook(@Url url: String): YLBookJSON

    /** A book's description: its PDF, or its page images. */
    @GET
    suspend fun getBookDescription(@Url url: String): YLBookDescriptionJSON

    /** A file as the server holds it, read as it arrives. */
    @Streaming
    @GET
    suspend fun getFile(@Url url: String): ResponseBody

    /** A form's layout (pages, components, appearance), at the form's API path. */
    @GET
    suspend fun getFormLayout(@Url url: String): JsonObject

    /** Sends a form page's answers by key; the answer's "errors" names each refused field's messages. */
    @FormUrlEncoded
    @POST
    suspend fun postFormPage(@Url url: String, @FieldMap answers: Map<String, String>): JsonObject

    /** The prefecture and city of a postal code, for a form's address. */
    @GET("form2/address")
    suspend fun getAddress(@Query("postal_code") postalCode: String): JsonObject

    /** The notifications sent to the app, a feed of entries. */
    @GET
    suspend fun getNotificationHistory(@Url url: String): YLNotificationHistoryJSON
}
