/*
 * Calls the page fragment's onSelected each time its lifecycle reaches RESUMED, including every
 * resume after a pause.
 */
package li.yapp.sdk.features.form2.presentation.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class PageResumeObserver(
    private val fragment: Form2InputPageFragment
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        fragment.onSelected()
    }
}
