/*
 * Retrofit asks the factory about each service method's return type, and get accepts only
 * Call<Cacheable<X>>. A suspend method that returns Cacheable<X> reaches it in that form. The
 * adapter it returns names X as the response type, so the converter parses the body as X, and
 * adapt wraps the real call in CacheableCall. That wrapper forwards every operation to the
 * delegate and passes each response, whether from execute or enqueue, through wrap.
 */
package li.yapp.sdk.model.api

import li.yapp.sdk.core.domain.util.Cacheable
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets a service call return [Cacheable]: the body is read as its type argument and marked as
 * cached when the response came from OkHttp's cache without the network.
 */
class CacheableCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its next factory for any other return type.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val cacheableType = getParameterUpperBound(0, returnType)
        if (getRawType(cacheableType) != Cacheable::class.java || cacheableType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, cacheableType)
        return object : CallAdapter<Any, Call<Cacheable<Any>>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Call<Cacheable<Any>> = CacheableCall(call)
        }
    }

    private class CacheableCall<T : Any>(private val delegate: Call<T>) : Call<Cacheable<T>> {
        override fun execute(): Response<Cacheable<T>> = wrap(delegate.execute())

        override fun enqueue(callback: Callback<Cacheable<T>>) = delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) =
                callback.onResponse(this@CacheableCall, wrap(response))

            override fun onFailure(call: Call<T>, t: Throwable) = callback.onFailure(this@CacheableCall, t)
        })

        /**
         * The clone is wrapped again, so a retried call still yields Cacheable responses.
         */
        override fun clone(): Call<Cacheable<T>> = CacheableCall(delegate.clone())
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()

        private fun wrap(response: Response<T>): Response<Cacheable<T>> {
            val raw = response.raw()
            // A failed response stays failed and keeps its error body and raw response.
            if (!response.isSuccessful) return Response.error(response.errorBody()!!, raw)
            val body = response.body() ?: return Response.success(null, raw)
            // A response counts as cached only when the cache alone served it. A conditional
            // request that the server answered with 304 has both a network and a cache response,
            // so it counts as not cached.
            return Response.success(Cacheable(body, raw.networkResponse == null && raw.cacheResponse != null), raw)
        }
    }
}
