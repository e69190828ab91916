/*
 * Shows one page of the form's input pager as a list and handles the requests that need an
 * activity: reading a barcode and asking for the location. The view model comes from the parent
 * pager, so this fragment must sit inside a Form2InputPagerFragment. When the view is made, the
 * page's components become items and the list is padded to centre them. A keyboard listener turns
 * the centring off while the keyboard is up, and the view model's actions are collected only while
 * the page is resumed. Permission answers reach onPermissionResult, which opens the barcode reader
 * or the location settings, or reads the location.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.form2.CurrentPageProvider
import app.form2.Form2InputResultHandler
import app.form2.KeyboardPaddingUpdater
import app.form2.LayoutAwareGroupAdapter
import app.form2.PermissionResultHandler
import app.form2.ViewActionCollector
import com.xwray.groupie.Item
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.OnSoftKeyBoardStateChangeListener
import li.yapp.sdk.core.presentation.extension.addSoftKeyboardStateChangeListener
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.extension.removeSoftKeyboardStateChangeListener
import li.yapp.sdk.di.ActivityModule
import li.yapp.sdk.di.ActivityModule_PermissionManagerFactory
import li.yapp.sdk.features.barcode.presentation.view.BarcodeReaderActivity
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.presentation.view.item.input.InputDateComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.componentItems
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * One input page of the pager (argument "page_index"): its components as a list, centred while the
 * soft keyboard is closed. It reads barcodes into text fields, and asks for the location that
 * orders a page's shops.
 */
class Form2InputPageFragment : Fragment(R.layout.fragment_form2_input_page) {
    companion object {
        /**
         * The position is kept in the arguments under "page_index", so a page made again by the
         * system keeps its index.
         */
        fun newInstance(position: Int) = Form2InputPageFragment().apply { arguments = bundleOf("page_index" to position) }

        /**
         * These static helpers let code outside the class call the private methods below on a
         * given fragment.
         */
        @JvmStatic
        fun `_access$calculatePaddingTop`(fragment: Form2InputPageFragment, recyclerView: RecyclerView, centered: Boolean): Int =
            fragment.calculatePaddingTop(recyclerView, centered)

        @JvmStatic
        fun `_access$onPermissionResult`(fragment: Form2InputPageFragment, grantedPermissions: List<String>) =
            fragment.onPermissionResult(grantedPermissions)

        @JvmStatic
        fun `_access$launchBarcodeReader`(fragment: Form2InputPageFragment, availableBarcodeTypes: List<Int>) =
            fragment.launchBarcodeReader(availableBarcodeTypes)
    }

    /** The key of the text field that waits for a barcode. */
    @JvmField
    var pendingKey = ""
    /**
     * The items now in the adapter, in adapter order. requestFocusIfAvailable uses an index in
     * this list as an adapter position, so it must match what the adapter holds.
     */
    @JvmField
    val items = ArrayList<Item>()

    /**
     * Read from the parent on every access. It throws while the fragment has no parent or the
     * parent is of another class.
     */
    val viewModel: Form2ViewModel
        get() = (requireParentFragment() as Form2InputPagerFragment).viewModel

    /**
     * Registered as fields so they exist before the fragment is started, which
     * registerForActivityResult requires.
     */
    private val barcodeReader = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), Form2InputResultHandler(this, 0)::onActivityResult)
    private val locationSettings = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), Form2InputResultHandler(this, 1)::onActivityResult)
    private val adapter = LayoutAwareGroupAdapter()
    private var recyclerView: RecyclerView? = null
    /**
     * The barcode types waiting on the camera answer. This is non-null only between
     * launchBarcodeReader and the next permission result.
     */
    private var barcodeTypes: List<Int>? = null
    private var keyboardListener: OnSoftKeyBoardStateChangeListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view as RecyclerView
        this.recyclerView = recyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // Cleared first because the view can be made again for the same fragment, and items from
        // an old view must not remain.
        items.clear()
        val page = CurrentPageProvider(this).invoke() as FormLayoutInfo.Page?
        page?.let { items.addAll(componentItems(it.components, viewModel, viewLifecycleOwner, requireActivity())) }
        adapter.update(items)
        // The list starts centred, as it is with the keyboard closed.
        centerContent(recyclerView, true)
        val listener = object : OnSoftKeyBoardStateChangeListener(requireActivity()) {
            override fun onOpened() = centerContent(recyclerView, false)

            override fun onClosed() = centerContent(recyclerView, true)
        }
        // The listener is kept so onDestroyView can remove it. Otherwise the activity would keep
        // calling into a destroyed view.
        requireActivity().addSoftKeyboardStateChangeListener(listener)
        keyboardListener = listener
        // only the page shown (the resumed one) acts on the view model's requests
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below RESUMED and restarts on return.
            // viewAction filters a StateFlow, so a restarted collector gets the latest action
            // again unless consumeViewAction has cleared it.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.viewAction.collect(ViewActionCollector(this@Form2InputPageFragment))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        keyboardListener?.let { activity?.removeSoftKeyboardStateChangeListener(it) }
        keyboardListener = null
        // With no list held, requestFocusIfAvailable does nothing until a new view is made.
        recyclerView = null
    }

    /** Centred: the list's top padding puts its items in the middle while they are shorter than it (with the keyboard up, at the top). */
    private fun centerContent(recyclerView: RecyclerView, centered: Boolean) {
        // The updater replaces the adapter's previous layout change listener, so only the latest
        // centred flag applies. post defers the padding until after pending layout, when the
        // children have their heights. A negative result becomes 0.
        val updater = KeyboardPaddingUpdater(this, recyclerView, centered)
        adapter.layoutChangeListener = updater
        recyclerView.post {
            recyclerView.setPadding(recyclerView.paddingLeft, maxOf(calculatePaddingTop(recyclerView, centered), 0), recyclerView.paddingRight, recyclerView.paddingBottom)
        }
    }

    /**
     * Computes half the free height: the list's height minus its bottom padding minus the summed
     * heights of the attached children. For example, a 1000 px list with 40 px bottom padding and
     * 300 px of children gives (1000 - 40 - 300) / 2 = 330. Content taller than the list gives a
     * negative value.
     */
    private fun calculatePaddingTop(recyclerView: RecyclerView, centered: Boolean): Int {
        if (!centered) return 0
        var content = 0
        for (i in 0 until recyclerView.childCount) content += recyclerView.getChildAt(i).height
        return (recyclerView.height - recyclerView.paddingBottom - content) / 2
    }

    /** Gives focus to the page's first field. */
    fun requestFocusIfAvailable() {
        val recyclerView = recyclerView ?: return
        // Finds the first text or date item; any other item kind is passed over. -1 means the page
        // has no such field.
        val first = items.indexOfFirst { it is InputTextComponentItem || it is InputDateComponentItem }
        if (first < 0) return
        // Posted so layout has run first. A position that is not laid out gives no view holder,
        // and then nothing takes focus.
        recyclerView.post { recyclerView.findViewHolderForAdapterPosition(first)?.itemView?.requestFocus() }
    }

    /**
     * The page is shown: a page of shops asks for the location that orders them, until it is known
     * (a location read makes the pages anew, so asking again on each showing would not end).
     */
    fun onSelected() {
        // If there is no page at this index, there is nothing to ask for.
        val page = CurrentPageProvider(this).invoke() as FormLayoutInfo.Page? ?: return
        if (viewModel.hasShops(listOf(page)) && viewModel.locationData.value == null) permissionManager().requestPermissions(listOf(Manifest.permission.ACCESS_FINE_LOCATION), PermissionResultHandler(this)::invoke)
    }

    private fun permissionManager() = ActivityModule_PermissionManagerFactory.permissionManager(ActivityModule(), requireActivity())

    /** Asks for the camera, then opens the barcode reader for [availableBarcodeTypes]. */
    private fun launchBarcodeReader(availableBarcodeTypes: List<Int>) {
        // Kept so the permission answer knows that a barcode read is waiting, and for which types.
        barcodeTypes = availableBarcodeTypes
        permissionManager().requestPermissions(listOf(Manifest.permission.CAMERA), PermissionResultHandler(this)::invoke)
    }

    private fun onPermissionResult(grantedPermissions: List<String>) {
        // Taken and cleared first, so one answer opens the reader at most once and a later
        // location answer does not open it again.
        val types = barcodeTypes
        barcodeTypes = null
        if (types != null) {
            if (Manifest.permission.CAMERA in grantedPermissions) {
                barcodeReader.launch(Intent(requireContext(), BarcodeReaderActivity::class.java).putExtra(BarcodeReaderActivity.EXTRA_TYPES, types.toIntArray()))
            } else {
                // Camera refused: the field waiting for a barcode is forgotten and the user is
                // told.
                pendingKey = ""
                requireActivity().makeSnackbar(requireView(), getString(R.string.form2_camera_denied)).show()
            }
        }
        // Checked on every answer, apart from the barcode branch.
        if (Manifest.permission.ACCESS_FINE_LOCATION in grantedPermissions) {
            viewLifecycleOwner.lifecycleScope.launch {
                val resolution = viewModel.locationSettingsResolution()
                // A resolution is opened for the user to change the location settings; with none,
                // the location is read at once. The coroutine runs in the view's lifecycle scope,
                // so it is cancelled if the view is destroyed first.
                if (resolution != null) locationSettings.launch(IntentSenderRequest.Builder(resolution.resolution).build()) else viewModel.updateLocation()
            }
        }
    }
}
