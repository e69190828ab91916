/*
 * Shows one ViewPager page per home-feed entry, fetched in a coroutine tied to the view's
 * lifecycle. onViewCreated calls reloadData, which dismisses any earlier error bar and looks up
 * the use case through DependencyProvider. On success it swaps in a fresh HomeAdapter. On failure
 * an indefinite snackbar stays up until the next reload or onDestroyView dismisses it. The pager
 * reference is held only between onCreateView and onDestroyView, so a result arriving after the
 * view is gone sets nothing.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.click.DispatchClickListener
import app.provider.DependencyProvider
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.databinding.PagerHomeBinding
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.animationlayout.domain.AnimationLayoutUseCase
import li.yapp.sdk.support.YLGlideSupport

/**
 * The home screen: the entries of the home feed at its "api_url" argument, loaded through
 * AnimationLayoutUseCase, a page each (the picture of the entry's content, named by its title). A
 * failed load offers to load it again.
 */
class YLHomeFragment : YLBaseFragment() {
    private var pager: ViewPager? = null
    private var errorBar: Snackbar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ViewPager(inflater.context).apply { id = R.id.content }.also { pager = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed here because a LENGTH_INDEFINITE snackbar never times out on its own.
        errorBar?.dismiss()
        pager = null
    }

    /** Loads the home feed again and shows its pages. */
    override fun reloadData() {
        errorBar?.dismiss()
        val graph = (requireContext().applicationContext as BaseApplication).graph
        val useCase = DependencyProvider(graph, ANIMATION_LAYOUT_USE_CASE).get() as AnimationLayoutUseCase
        // A missing argument becomes an empty URL rather than null.
        val url = requireArguments().getString(ARGS_API_URL).orEmpty()
        viewLifecycleOwner.lifecycleScope.launch {
            // runCatching also catches CancellationException, so the failure branch rethrows it to
            // let the coroutine's cancellation proceed instead of showing it as an error.
            runCatching { useCase.getHomeEntries(url) }
                .onSuccess { pager?.adapter = HomeAdapter(it) }
                .onFailure {
                    if (it is CancellationException) throw it
                    // The message is the exception's toString. The bar is kept in errorBar so the
                    // next reload or onDestroyView can dismiss it.
                    errorBar = requireActivity().makeSnackbar(requireView(), it.toString(), Snackbar.LENGTH_INDEFINITE)
                        .setAction(R.string.home_reload, DispatchClickListener(10, this@YLHomeFragment))
                        .also { bar -> bar.show() }
                }
        }
    }

    private class HomeAdapter(private val entries: List<YLHomeJSON.Entry>) : PagerAdapter() {
        override fun getCount() = entries.size

        /**
         * instantiateItem returns the page's root view as its key object, so an identity check is
         * enough.
         */
        override fun isViewFromObject(view: View, item: Any) = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Passing true for attachToRoot adds the page to the container here, as PagerAdapter
            // expects instantiateItem to do.
            val page = PagerHomeBinding.inflate(LayoutInflater.from(container.context), container, true)
            val entry = entries[position]
            page.imageView.contentDescription = entry.title
            // An entry with no content or no src gets no image load; its page stays blank but
            // still carries the title as content description.
            entry.content?.src?.let { YLGlideSupport.with(container.context).load(it, page.imageView) }
            return page.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            // Undoes the attach made in instantiateItem, using the root view returned there as the
            // key.
            container.removeView(item as View)
        }
    }

    companion object {
        const val ARGS_API_URL = "api_url"

        /** DependencyProvider's id of the use case, which the graph has no provider field for. */
        private const val ANIMATION_LAYOUT_USE_CASE = 177
    }
}
