/*
 * Loads the notification history into a list each time reloadData runs, first when the view is
 * created. A load hides the empty message and the error and shows the loading screen. It then runs
 * the use case from the app's graph in a coroutine of the view's lifecycle, so the load is
 * cancelled along with the view. The result replaces the list's adapter, or else shows the error
 * with the exception's text.
 */
package li.yapp.sdk.features.notification.presentaion.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.DispatchClickListener
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.databinding.FragmentNotificationBinding
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase

/**
 * The notifications sent to the app: the history at its "api_url" argument, loaded through
 * NotificationHistoryUseCase, each notification's title over its body; a message when there are
 * none, which a tap loads again. A failed load shows the error, whose button loads it again.
 */
class YLNotificationFragment : YLBaseFragment() {
    /**
     * Set only between onCreateView and onDestroyView; null means there is no view to fill.
     */
    private var binding: FragmentNotificationBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentNotificationBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.list.layoutManager = LinearLayoutManager(inflater.context)
        binding.emptyMessage.setText(R.string.notification_empty)
        binding.emptyMessage.setOnClickListener(DispatchClickListener(29, this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load starts once the view exists, since reloadData does nothing without a
        // binding.
        reloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the views so the fragment does not hold them after its view is gone.
        binding = null
    }

    /** Loads the notifications again and shows them. */
    override fun reloadData() {
        // Skipped when there is no view, such as after onDestroyView.
        val binding = binding ?: return
        hideErrorView()
        binding.emptyMessage.isVisible = false
        binding.loadingScreen.isVisible = true
        val graph = (requireContext().applicationContext as BaseApplication).graph
        val useCase = graph.notificationHistoryUseCaseProvider.get() as NotificationHistoryUseCase
        // A missing argument becomes an empty address, passed to the use case as it is.
        val url = requireArguments().getString(ARGS_API_URL).orEmpty()
        viewLifecycleOwner.lifecycleScope.launch {
            // runCatching also catches CancellationException, which is why the failure branch
            // throws it again.
            val history = runCatching { useCase.getNotificationHistory(url) }
            binding.loadingScreen.isVisible = false
            history
                .onSuccess {
                    binding.list.adapter = NotificationAdapter(it)
                    // An empty history leaves the list blank and shows the empty message instead.
                    binding.emptyMessage.isVisible = it.isEmpty()
                }
                .onFailure {
                    // Lets a cancelled load, such as one whose view was destroyed, end as
                    // cancelled rather than show an error.
                    if (it is CancellationException) throw it
                    showErrorView(it.toString())
                }
        }
    }

    private class NotificationAdapter(private val items: List<NotificationItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // requireViewById throws if the stock two-line layout lacks these ids; text1 takes the
            // title and text2 the body.
            holder.itemView.requireViewById<TextView>(android.R.id.text1).text = items[position].title
            holder.itemView.requireViewById<TextView>(android.R.id.text2).text = items[position].body
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        const val ARGS_API_URL = "api_url"
    }
}
