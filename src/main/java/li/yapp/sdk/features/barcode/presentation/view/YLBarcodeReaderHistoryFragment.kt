/*
 * Shows the barcode reading history in a RecyclerView once the view exists. It binds the layout to
 * its view model, and gets the history use case from DependencyProvider. It loads the codes in the
 * view's lifecycle scope, then sets the adapter's list and the two visibility values that the
 * layout binds to. The view model is built with this fragment as its Callback, so the layout's
 * back button ends up in onBackButtonClick here.
 */
package li.yapp.sdk.features.barcode.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.provider.DependencyProvider
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentBarcodeReaderHistoryBinding
import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel

/**
 * The barcode reader's history: the codes read, the latest first, or a message when there are
 * none; the back button goes back.
 */
class YLBarcodeReaderHistoryFragment : Fragment(R.layout.fragment_barcode_reader_history), YLBarcodeReaderHistoryViewModel.Callback {
    val viewModel: YLBarcodeReaderHistoryViewModel by viewModels {
        // The factory passes this fragment itself as the callback; the fragment's own
        // viewModelStore keeps the result.
        viewModelFactory { initializer { YLBarcodeReaderHistoryViewModel(this@YLBarcodeReaderHistoryFragment) } }
    }

    /**
     * Made once with the fragment, so it outlives each view; onViewCreated attaches it to every
     * new list.
     */
    private val adapter = HistoryAdapter()

    companion object {
        /** DependencyProvider's id of the history use case. */
        private const val HISTORY_USE_CASE = 103
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentBarcodeReaderHistoryBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.historyList.layoutManager = LinearLayoutManager(requireContext())
        binding.historyList.adapter = adapter
        // The application must be a BaseApplication, whose graph is what DependencyProvider looks
        // the use case up in.
        val useCase = DependencyProvider((requireActivity().application as BaseApplication).graph, HISTORY_USE_CASE).get() as YLBarcodeReaderHistoryUseCase
        // Runs in the view's lifecycle scope, so a load still pending when the view is destroyed
        // is cancelled and never touches the old views.
        viewLifecycleOwner.lifecycleScope.launch {
            val histories = useCase.getHistories()
            adapter.histories = histories
            // Example: zero codes gives VISIBLE for the message and GONE for the list; three codes
            // give the reverse.
            viewModel.emptyMessageVisibility.value = if (histories.isEmpty()) View.VISIBLE else View.GONE
            viewModel.historyListVisibility.value = if (histories.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onBackButtonClick() = requireActivity().onBackPressedDispatcher.onBackPressed()

    override fun onDestroy() {
        super.onDestroy()
        // The view model holds this fragment as its callback, so it is not kept for the next instance.
        if (requireActivity().isChangingConfigurations) viewModelStore.clear()
    }

    private class HistoryHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private class HistoryAdapter : RecyclerView.Adapter<HistoryHolder>() {
        /**
         * Each assignment redraws the whole list, since notifyDataSetChanged reports no finer
         * change.
         */
        var histories: List<String> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount() = histories.size

        /**
         * The cast holds because the root of simple_list_item_1 is a TextView.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            HistoryHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

        override fun onBindViewHolder(holder: HistoryHolder, position: Int) {
            holder.text.text = histories[position]
        }
    }
}
