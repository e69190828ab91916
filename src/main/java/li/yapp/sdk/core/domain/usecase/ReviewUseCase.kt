/*
 * Keeps the review data store source as its sole property, nothing more.
 */
package li.yapp.sdk.core.domain.usecase

import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource

class ReviewUseCase(val reviewDataStoreDataSource: ReviewDataStoreDataSource)
