package li.yapp.sdk.model.gson

/** A feed that also names its contributors. */
open class YLFeed<E> : YLCommonFeed<E>() {
    var contributor: List<YLContributor> = emptyList()
}
