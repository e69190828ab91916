package state

import kotlinx.coroutines.flow.StateFlow

/**
 * A block's content as it loads: the latest value of the block's own Content type.
 */
typealias ContentState = StateFlow<*>
