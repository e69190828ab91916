/*
 * Shows the page a form ends on. The page is read back from the fragment's arguments, its title
 * goes into the title view, and its components become a list. The components are made with no view
 * model, so only texts and images appear, and any fields on this page are dropped.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.form2.CompletePageArgument
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.presentation.view.item.input.componentItems

/** The page shown once the form is sent (argument "page"): its title and components. */
class Form2CompleteFragment : Fragment(R.layout.fragment_form2_complete) {
    companion object {
        /**
         * The page is stored in the arguments under "page", so a fragment made again by the system
         * still has it. bundleOf accepts only types a Bundle can hold.
         */
        fun newInstance(page: FormLayoutInfo.Page) = Form2CompleteFragment().apply { arguments = bundleOf("page" to page) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the argument holds anything other than a FormLayoutInfo.Page.
        val page = CompletePageArgument(this).invoke() as FormLayoutInfo.Page
        view.requireViewById<TextView>(R.id.title).text = page.title
        view.requireViewById<RecyclerView>(R.id.components).apply {
            layoutManager = LinearLayoutManager(context)
            // The list is filled once. Later changes to the page are not shown while this view
            // lives.
            adapter = GroupAdapter<GroupieViewHolder>().apply { update(componentItems(page.components, null, viewLifecycleOwner)) }
        }
    }
}
