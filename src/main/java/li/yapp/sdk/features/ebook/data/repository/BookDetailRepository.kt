/*
 * Holds the remote data source for book details and declares no methods.
 */
package li.yapp.sdk.features.ebook.data.repository

import li.yapp.sdk.features.ebook.data.datasource.BookDetailRemoteDataSource

class BookDetailRepository(val bookDetailRemoteDataSource: BookDetailRemoteDataSource)
