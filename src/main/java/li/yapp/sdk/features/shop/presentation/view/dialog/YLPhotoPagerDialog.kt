/*
 * Shows a shop's photos, one per page, in a full-screen dialog. Taps on a page go to the page's
 * YLPhotoViewModel, which forwards them to this dialog: a tap on the photo toggles the indicator,
 * and a tap beside it dismisses the dialog. The indicator text and its visibility live in the
 * fragment-scoped view model, so a toggled state outlives the recreation of the view.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.DialogImagePagerBinding
import li.yapp.sdk.databinding.PagerPhotoBinding

/**
 * A shop's photos, one a page, over the screen. A tap beside the photo or on the close button
 * dismisses the dialog; a tap on the photo shows or hides the page indicator ("2/5"), which shows
 * only when there are several photos.
 */
class YLPhotoPagerDialog : DialogFragment(), YLPhotoViewModel.Callback {
    /**
     * Scoped to this fragment, so it survives configuration changes along with the indicator
     * state.
     */
    val viewModel: YLPhotoPagerDialogViewModel by viewModels()

    /** The photos' URLs, from the arguments: separated by spaces. */
    private val imageUrls: List<String> by lazy {
        // Requires arguments to be set, or requireArguments throws; "a.jpg  b.jpg" gives two URLs
        // because empty pieces are dropped.
        requireArguments().getString(ARGS_IMAGE_URLS).orEmpty().split(' ').filter { it.isNotEmpty() }
    }

    companion object {
        const val ARGS_IMAGE_URLS = "image_urls"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the full-screen theme applies.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogImagePagerBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        viewModel.designConfig.iconColor.value = Color.WHITE
        // The value 0x80000000 exceeds Int.MAX_VALUE, so it is a Long and is narrowed; as ARGB it
        // is half-transparent black.
        viewModel.designConfig.indicatorBackGroundColor.value = 0x80000000.toInt()
        // Set only when there is no value yet, so a visibility toggled earlier is kept when the
        // view is recreated.
        if (viewModel.indicatorVisibility.value == null) {
            viewModel.indicatorVisibility.value = if (imageUrls.size > 1) View.VISIBLE else View.GONE
        }
        binding.photoPager.adapter = PhotoAdapter()
        binding.photoPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showPage(position)
        })
        // onPageSelected does not fire for the opening page, so its text is set here: with five
        // photos on page 0 the indicator reads "1/5".
        showPage(binding.photoPager.currentItem)
        binding.close.setOnClickListener { dismiss() }
        return binding.root
    }

    private fun showPage(position: Int) {
        viewModel.indicatorText.value = "${position + 1}/${imageUrls.size}"
    }

    override fun onImageClick() {
        // With one photo the indicator stays hidden, so a tap does nothing.
        if (imageUrls.size > 1) {
            viewModel.indicatorVisibility.value = if (viewModel.indicatorVisibility.value == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    override fun onOutsideClick() = dismiss()

    private inner class PhotoAdapter : PagerAdapter() {
        override fun getCount() = imageUrls.size

        override fun isViewFromObject(view: View, item: Any) = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = PagerPhotoBinding.inflate(LayoutInflater.from(container.context), container, false)
            // Each page gets its own view model, which sends that page's taps back to this dialog.
            page.viewModel = YLPhotoViewModel(this@YLPhotoPagerDialog)
            YLImageUtil.setImageWithUri(container.context, page.photo, imageUrls[position])
            container.addView(page.root)
            // The page root doubles as the item key that isViewFromObject compares by identity and
            // destroyItem removes.
            return page.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
    }
}
