package li.yapp.sdk.model.gson

/** A feed payload that can tell whether a refetched copy differs from the one held. */
abstract class YLCommonJSON {
    abstract fun signature(): String
}
