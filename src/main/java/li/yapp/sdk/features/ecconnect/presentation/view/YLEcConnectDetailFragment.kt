/*
 * Builds the product detail screen in code inside a scroll view and rebuilds all of its rows on
 * each value of the view model's detail. The view model gets this fragment and two use cases
 * fetched from the application's graph. Adding to the cart disables the button and loads the add
 * URL in a WebView that is never shown. The results come back through changeCartButton,
 * openCartDialog and showAddCartErrorSnackbar. A load error shows an indefinite snackbar with a
 * reload action.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.click.DispatchClickListener
import app.provider.DependencyProvider
import com.google.android.material.snackbar.Snackbar
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.ContentEcconnectDetailVariationBinding
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.ecconnect.domain.usecase.YLEcConnectDetailUseCase
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectDetailData
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectVariationCell
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.CartHiddenWebViewClient
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectDetailViewModel
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectDetailViewModel.Companion.CartStatus
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import ui.popup.ArgumentReaders

/**
 * An EC-Connect product's detail, loaded from its "detail_url" argument through
 * YLEcConnectDetailViewModel: its name, its colours and sizes (those of the variation shown
 * picked), its tax note, a favourite button and an add-to-cart button (the product is added by a
 * hidden page, and the cart then opens in a popup), over its description; in the colours of its
 * "bundle_key_appearance" argument. A failed load offers to load it again.
 */
class YLEcConnectDetailFragment : Fragment(), YLEcConnectDetailViewModel.Callback {
    val viewModel: YLEcConnectDetailViewModel by viewModels {
        viewModelFactory {
            initializer {
                // The use cases come from the application's graph through DependencyProvider by
                // numeric id. The casts throw if an id yields another type.
                val graph = (requireActivity().application as BaseApplication).graph
                YLEcConnectDetailViewModel(
                    this@YLEcConnectDetailFragment,
                    requireArguments().getString(ARGS_PRODUCT_ID).orEmpty(),
                    DependencyProvider(graph, FAVORITE_USE_CASE).get() as FavoriteUseCase,
                    DependencyProvider(graph, DETAIL_USE_CASE).get() as YLEcConnectDetailUseCase,
                    requireArguments().getString(ARGS_DETAIL_URL).orEmpty(),
                )
            }
        }
    }
    private var content: LinearLayout? = null
    private var cartButton: Button? = null
    private var errorBar: Snackbar? = null

    /**
     * Null when the argument is missing; every use then keeps the views' default colours.
     */
    @Suppress("DEPRECATION")
    private val appearance: DetailViewAppearance? by lazy {
        (if (Build.VERSION.SDK_INT >= 33) ArgumentReaders.getDetailViewAppearance(requireArguments())
        else requireArguments().getParcelable(ARGS_APPEARANCE)) as DetailViewAppearance?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The content layout is kept so each detail can clear and refill it; the scroll view
        // around it is the fragment's root.
        val content = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        this.content = content
        return ScrollView(inflater.context).apply {
            appearance?.let { setBackgroundColor(it.backgroundColor) }
            addView(content)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set again on each view creation, because a view model kept over a configuration change
        // would otherwise call back into the old fragment.
        viewModel.callback = this
        viewModel.detail.observe(viewLifecycleOwner) { show(it) }
        // Found by tag because show() creates the button again for each detail. With no detail yet
        // there is no button, and the update is skipped.
        viewModel.isFavorite().observe(viewLifecycleOwner) { view.findViewWithTag<Button>(FAVORITE_TAG)?.isSelected = it }
        viewModel.loadError.observe(viewLifecycleOwner) { error ->
            errorBar?.dismiss()
            errorBar = error?.let {
                requireActivity().makeSnackbar(view, getString(R.string.ec_connect_detail_load_error), Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ec_connect_list_reload, DispatchClickListener(16, this))
                    .also { it.show() }
            }
        }
        // Loads only when there is no detail yet, so a new view, such as one after rotation,
        // reuses the view model's data.
        if (viewModel.detail.value == null) reloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        errorBar?.dismiss()
        content = null
        cartButton = null
    }

    /** Loads the product's detail again. */
    fun reloadData() = viewModel.reloadData()

    /**
     * Rebuilds from scratch. removeAllViews drops the old rows, so the additions below give the
     * screen order: name, colours, sizes, tax, favourite, cart, description.
     */
    private fun show(detail: YLEcConnectDetailData) {
        // Skipped when the view is gone; the detail stays in the view model and is shown on the
        // next view.
        val content = content ?: return
        val context = content.context
        content.removeAllViews()
        content.addView(text(detail.product.name))
        content.addView(variations(R.string.ec_connect_detail_color, detail.colorVariationList))
        content.addView(variations(R.string.ec_connect_detail_size, detail.sizeVariationList))
        content.addView(text(detail.taxText))
        content.addView(Button(context).apply {
            tag = FAVORITE_TAG
            setText(R.string.ec_connect_list_favorite)
            isSelected = viewModel.isFavorite().value == true
            setOnClickListener(DispatchClickListener(22, viewModel))
        })
        cartButton = Button(context).apply {
            setText(R.string.ec_connect_detail_add_cart)
            // Enabled only while the cart status is BEFORE, so a rebuild keeps the button state of
            // an add already under way.
            isEnabled = viewModel.nowCartStatus == CartStatus.BEFORE
            setOnClickListener { addToCart(detail.cartAddUrl) }
        }
        content.addView(cartButton)
        // The frame gets R.id.content so that the replace below finds it. It must be in the
        // hierarchy before the transaction runs.
        content.addView(FrameLayout(context).apply { id = R.id.content })
        // commitNow runs at once, so the description is in place before show returns; replace
        // drops the earlier description fragment.
        childFragmentManager.beginTransaction()
            .replace(R.id.content, YLEcConnectDescriptionFragment.newInstance(detail.product.description))
            .commitNow()
    }

    private fun text(value: String) = TextView(requireContext()).apply {
        text = value
        appearance?.let { setTextColor(it.textColor) }
    }

    private fun variations(label: Int, cells: List<YLEcConnectVariationCell>): View {
        // Inflated against content for its layout params but not attached; the caller adds it.
        val binding = ContentEcconnectDetailVariationBinding.inflate(layoutInflater, content, false)
        binding.variationLabel.setText(label)
        binding.variationList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.variationList.adapter = VariationAdapter(cells, appearance?.textColor)
        return binding.root
    }

    /** Adds the product to the cart through the cart's page, loaded out of sight. */
    private fun addToCart(cartAddUrl: String) {
        // Disabled at once, so a second tap cannot start another add while the page loads.
        cartButton?.isEnabled = false
        // The WebView is not added to any layout; CartHiddenWebViewClient is given both the view
        // model and this view.
        val webView = WebView(requireContext())
        webView.webViewClient = CartHiddenWebViewClient(viewModel, webView)
        webView.loadUrl(cartAddUrl)
    }

    override fun showAddCartErrorSnackbar() {
        // view?.let skips the message when the result arrives after the view is gone.
        view?.let { requireActivity().makeSnackbar(it, getString(R.string.ec_connect_detail_cart_error)).show() }
    }

    override fun changeCartButton(status: CartStatus) {
        cartButton?.isEnabled = status == CartStatus.BEFORE
    }

    override fun openCartDialog() {
        val cartUrl = viewModel.detail.value?.cartUrl ?: return
        FragmentPopupDialog().apply { arguments = bundleOf(FragmentPopupDialog.ARGS_API_URI to Uri.parse(cartUrl)) }
            .show(childFragmentManager, CART_TAG)
    }

    override fun showFavoriteErrorSnackbar(errorType: ErrorType) {
        // errorType is not read; every favourite failure shows the same message.
        view?.let { requireActivity().makeSnackbar(it, getString(R.string.ec_connect_list_favorite_error)).show() }
    }

    /** The colours or sizes of the product, the picked one in bold. */
    private class VariationAdapter(private val cells: List<YLEcConnectVariationCell>, private val textColor: Int?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(16, 8, 16, 8) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).apply {
                text = cells[position].label
                isSelected = cells[position].isSelected
                // Reads the isSelected value set just above, so the picked colour or size is bold.
                setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
                textColor?.let { setTextColor(it) }
            }
        }

        override fun getItemCount(): Int = cells.size
    }

    companion object {
        const val ARGS_PRODUCT_ID = "product_id"
        const val ARGS_DETAIL_URL = "detail_url"
        const val ARGS_APPEARANCE = "bundle_key_appearance"
        private const val FAVORITE_TAG = "favorite"
        private const val CART_TAG = "cart"

        /** DependencyProvider's ids of the bindings that the graph has no provider field for. */
        private const val FAVORITE_USE_CASE = 77
        private const val DETAIL_USE_CASE = 183

        /**
         * The appearance is stored in the arguments as a Parcelable; on API 33 and later it is
         * read back through ArgumentReaders.
         */
        fun newInstance(productId: String, detailUrl: String, appearance: DetailViewAppearance) = YLEcConnectDetailFragment().apply {
            arguments = bundleOf(ARGS_PRODUCT_ID to productId, ARGS_DETAIL_URL to detailUrl, ARGS_APPEARANCE to appearance)
        }
    }
}
