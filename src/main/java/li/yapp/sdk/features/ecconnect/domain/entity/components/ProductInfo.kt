package li.yapp.sdk.features.ecconnect.domain.entity.components

/**
 * The product data that the EC-Connect screens read.
 */
interface ProductInfo {
    /**
     * One product image; images are shown in ascending priority.
     */
    data class Image(val priority: Int)
}
