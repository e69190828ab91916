/*
 * Holds the YLService given at construction as a read-only property.
 */
package li.yapp.sdk.features.atom.data

import li.yapp.sdk.model.api.YLService

class AtomPropertyRemoteDataSource(val service: YLService)
