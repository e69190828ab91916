package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Gallery
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.provider.DependencyProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.animationlayout.domain.AnimationLayoutUseCase
import ui.popup.ItemClickListener

/**
 * The home screen laid out in a row: the entries of the home feed at its "api_url" argument, loaded
 * through AnimationLayoutUseCase, side by side by their titles. A tap on an entry opens its first
 * link: in the app for the API host, outside it for any other.
 */
@Suppress("DEPRECATION")
class YLHomeHorizontalFragment : Fragment() {
    /** The entries shown, in the row's order; null until the feed has loaded. */
    @JvmField var entries: List<YLHomeJSON.Entry>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Gallery(inflater.context).apply { onItemClickListener = ItemClickListener(1, this@YLHomeHorizontalFragment) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val graph = (requireContext().applicationContext as BaseApplication).graph
        val useCase = DependencyProvider(graph, ANIMATION_LAYOUT_USE_CASE).get() as AnimationLayoutUseCase
        val url = requireArguments().getString(ARGS_API_URL).orEmpty()
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching { useCase.getHomeEntries(url) }
                .onSuccess {
                    entries = it
                    (view as Gallery).adapter = ArrayAdapter(view.context, android.R.layout.simple_list_item_1, it.map { entry -> entry.title.orEmpty() })
                }
                .onFailure {
                    if (it is CancellationException) throw it
                    Toast.makeText(view.context, it.toString(), Toast.LENGTH_LONG).show()
                }
        }
    }

    companion object {
        const val ARGS_API_URL = "api_url"

        /** DependencyProvider's id of the use case, which the graph has no provider field for. */
        private const val ANIMATION_LAYOUT_USE_CASE = 177
    }
}
