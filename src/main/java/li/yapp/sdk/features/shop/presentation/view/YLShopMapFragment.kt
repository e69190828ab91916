/*
 * Shows the shops from the arguments as pins on a Google map and as the pages of a ViewPager below
 * it, with a detail card for the current page's shop. onCreateView parses the shops into the view
 * model first, because both the pager adapter and onMapReady read that list, and getMapAsync calls
 * onMapReady later. Each pin's tag is the shop's index, which is also its page index. Turning a
 * page moves the camera to that shop and writes its name into the detail card. The card stays
 * hidden until showDetail runs, and camera moves are skipped while map is still null.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import li.yapp.sdk.databinding.FragmentShopMapBinding
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel
import youtube.player.api.PlayerEventRunnable

/**
 * Plain stand-in for the shop map (the tree holds its binding and view model): the shops of
 * [ARG_SHOPS] (as YLShopDetailData.parseList reads them) as pins on Google's map, each tagged with
 * its index, and as the pages of the shop list below it. The current page's shop is the one whose
 * detail the detail card holds.
 */
class YLShopMapFragment : Fragment(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener {
    lateinit var binding: FragmentShopMapBinding
    val viewModel: YLShopMapViewModel by lazy { ViewModelProvider(this)[YLShopMapViewModel::class.java] }
    /**
     * Reread from the arguments on each access, with Map when the argument is absent; a name that
     * is not one of the enum's constants makes valueOf throw.
     */
    val mapTransitionType: YLShopFragment.MapTransitionType
        get() = YLShopFragment.MapTransitionType.valueOf(arguments?.getString(ARG_MAP_TRANSITION_TYPE) ?: YLShopFragment.MapTransitionType.Map.name)
    private lateinit var detail: TextView
    private var map: GoogleMap? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShopMapBinding.inflate(inflater, container, false)
        // The view's lifecycle, not the fragment's, so the binding's LiveData observers stop when
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Must run before the adapter and getMapAsync, which both read cells; a missing argument
        // parses to an empty list.
        viewModel.cells = YLShopDetailData.parseList(arguments?.getString(ARG_SHOPS))
        // The adapter keeps this list, so a later reassignment of viewModel.cells does not change
        // the pages.
        val cells = viewModel.cells
        viewModel.mapVisibility.value = View.VISIBLE
        // With no shops, the list is gone and the empty message shows; otherwise it is the other
        // way round.
        viewModel.shopListVisibility.value = if (cells.isEmpty()) View.GONE else View.VISIBLE
        viewModel.emptyMessageVisibility.value = if (cells.isEmpty()) View.VISIBLE else View.GONE
        binding.shopList.adapter = object : PagerAdapter() {
            override fun getCount() = cells.size
            // The item that instantiateItem returns is the page view itself, so identity decides
            // the match.
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                TextView(container.context).also {
                    it.text = cells[position].name
                    container.addView(it)
                }
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
        binding.shopList.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // getCell returns null for an index out of range, which ends the handler early.
                val cell = viewModel.getCell(position) ?: return
                map?.animateCamera(CameraUpdateFactory.newLatLng(LatLng(cell.latitude, cell.longitude)))
                requestDetail()
            }
        })
        detail = TextView(requireContext())
        binding.detailCard.addView(detail)
        binding.detailCard.isVisible = false
        // An existing map fragment is reused after recreation, so that a second one is not added
        // to the container.
        val mapFragment = childFragmentManager.findFragmentById(binding.map.id) as? SupportMapFragment
            ?: SupportMapFragment.newInstance().also { childFragmentManager.beginTransaction().replace(binding.map.id, it).commit() }
        mapFragment.getMapAsync(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post(PlayerEventRunnable(15, mapTransitionType, this))
    }

    override fun onMapReady(map: GoogleMap) {
        this.map = map
        viewModel.cells.forEachIndexed { index, cell ->
            map.addMarker(MarkerOptions().position(LatLng(cell.latitude, cell.longitude)).title(cell.name))?.tag = index
        }
        map.setOnMarkerClickListener(this)
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        view?.post(PlayerEventRunnable(14, this, marker))
        // Returning true consumes the click, so the map does not run its default marker behaviour.
        return true
    }

    /** Loads the detail of the current page's shop into the detail card. */
    fun requestDetail() {
        // With no pages currentItem is 0, and getCell(0) on an empty list gives null, so nothing
        // is written.
        val cell = viewModel.getCell(binding.shopList.currentItem) ?: return
        detail.text = cell.name
    }

    /** Shows the detail card. */
    fun showDetail() {
        binding.detailCard.isVisible = true
    }

    companion object {
        const val ARG_SHOPS = "shops"
        const val ARG_MAP_TRANSITION_TYPE = "mapTransitionType"

        /**
         * Stores the type by name so that mapTransitionType can read it back with valueOf; shops
         * must be in the format parseList reads.
         */
        fun newInstance(shops: String, type: YLShopFragment.MapTransitionType) = YLShopMapFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_SHOPS, shops)
                putString(ARG_MAP_TRANSITION_TYPE, type.name)
            }
        }
    }
}
