/*
 * Holds the local search history data source given at construction.
 */
package li.yapp.sdk.features.freelayout.data

class SearchBarHistoryRepository(
    val searchBarHistoryLocalDataSource: SearchBarHistoryLocalDataSource
)
