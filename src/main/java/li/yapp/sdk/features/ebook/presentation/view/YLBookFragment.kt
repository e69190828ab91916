package li.yapp.sdk.features.ebook.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.provider.DependencyProvider
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.databinding.FragmentBookBinding
import li.yapp.sdk.features.ebook.domain.entity.YLBookData
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell
import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel
import ui.popup.ItemClickListener

/**
 * The bookshelf: the series of the feed at its "api_url" argument in its list, loaded by its view
 * model through YLBookUseCase. Picking a series lays its books out on the shelf; a tap on a book opens
 * its reader.
 */
class YLBookFragment : Fragment() {
    /** The series list's rows, in the view model's order. */
    @JvmField var seriesAdapter: ArrayAdapter<YLBookSeriesCell>? = null

    lateinit var viewModel: YLBookViewModel
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val graph = (requireContext().applicationContext as BaseApplication).graph
        var created = false
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                YLBookViewModel(DependencyProvider(graph, BOOK_USE_CASE).get() as YLBookUseCase).also { created = true } as T
        }).get(YLBookViewModel::class.java)
        if (created) viewModel.load(requireArguments().getString(ARGS_API_URL).orEmpty())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentBookBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentBookBinding.bind(view)
        val adapter = ArrayAdapter<YLBookSeriesCell>(view.context, android.R.layout.simple_list_item_1)
        seriesAdapter = adapter
        binding.list.adapter = adapter
        binding.list.onItemClickListener = ItemClickListener(2, this)
        viewModel.series.observe(viewLifecycleOwner) {
            adapter.clear()
            adapter.addAll(it)
            binding.loadingScreen.visibility = View.GONE
        }
        viewModel.selectedSeries.observe(viewLifecycleOwner) { series ->
            binding.scrollContent.removeAllViews()
            series.books.forEach { book ->
                binding.scrollContent.addView(TextView(view.context).apply {
                    text = book.title
                    setOnClickListener { openReader(book.href) }
                })
            }
        }
        viewModel.failure.observe(viewLifecycleOwner) {
            binding.loadingScreen.visibility = View.GONE
            Toast.makeText(view.context, it.toString(), Toast.LENGTH_LONG).show()
        }
    }

    /** Opens the book reader on the book whose description is at [url]. */
    private fun openReader(url: String) {
        startActivity(Intent(requireContext(), YLBookReaderActivity::class.java).putExtra(YLBookReaderActivity.EXTRA_BOOK_DATA, YLBookData(url)))
    }

    companion object {
        const val ARGS_API_URL = "api_url"

        /** DependencyProvider's id of the use case, which the graph has no provider field for. */
        private const val BOOK_USE_CASE = 104
    }
}
