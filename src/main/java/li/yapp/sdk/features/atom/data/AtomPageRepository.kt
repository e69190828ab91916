/*
 * Groups the layout and property data sources with the LayoutMapper, each held as a read-only
 * property.
 */
package li.yapp.sdk.features.atom.data

import li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper

class AtomPageRepository(
    val atomLayoutRemoteDataSource: AtomLayoutRemoteDataSource,
    val atomPropertyRemoteDataSource: AtomPropertyRemoteDataSource,
    val layoutMapper: LayoutMapper
)
