/*
 * Holds the search history DAO given at construction, nothing else.
 */
package li.yapp.sdk.features.freelayout.data

import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao

class SearchBarHistoryLocalDataSource(val searchBarHistoryDao: SearchBarHistoryDao)
