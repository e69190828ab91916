package gb

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher that the EC list's load tasks are started on: the main thread, posted. */
object J_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Main
}
