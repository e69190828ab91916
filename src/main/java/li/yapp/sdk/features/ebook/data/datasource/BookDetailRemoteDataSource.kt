/*
 * Holds the YLService it is built with and declares no methods of its own.
 */
package li.yapp.sdk.features.ebook.data.datasource

import li.yapp.sdk.model.api.YLService

class BookDetailRemoteDataSource(val service: YLService)
