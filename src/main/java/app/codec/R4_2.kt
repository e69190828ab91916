package app.codec

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/** The job of a view model's own coroutine scope: one failed task does not cancel the others. */
object R4_2 {
    @JvmStatic
    fun a(): CompletableJob = SupervisorJob()
}
