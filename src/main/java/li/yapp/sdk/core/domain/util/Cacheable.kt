package li.yapp.sdk.core.domain.util

/** A value read from the API, and whether it came from the HTTP cache rather than the network. */
class Cacheable<out T>(private val value: T, val isCache: Boolean = false) {
    fun get(): T = value

    fun <R> map(transform: (T) -> R): Cacheable<R> = Cacheable(transform(value), isCache)
}
