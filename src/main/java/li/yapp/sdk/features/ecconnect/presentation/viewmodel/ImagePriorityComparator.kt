/*
 * Orders product images by their priority value in ascending order, so lower priorities come
 * first.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import li.yapp.sdk.features.ecconnect.domain.entity.components.ProductInfo

internal class ImagePriorityComparator : Comparator<ProductInfo.Image> {

    override fun compare(o1: ProductInfo.Image, o2: ProductInfo.Image) =
        compareValues(o1.priority, o2.priority)
}
