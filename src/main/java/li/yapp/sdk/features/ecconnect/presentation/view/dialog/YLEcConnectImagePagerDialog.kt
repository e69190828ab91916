/*
 * Shows a list of image URLs full screen, one per swipeable page with an indicator, inside a
 * dialog. The dialog itself is only a frame: it hosts a child fragment that builds the pager. That
 * fragment reads the URLs and the starting page from the dialog's own arguments, and hangs its key
 * handling on the dialog's window. ImageAdapter inflates each page on demand and loads its image
 * through YLGlideSupport.
 */
package li.yapp.sdk.features.ecconnect.presentation.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter
import app.click.DispatchClickListener
import li.yapp.sdk.R
import li.yapp.sdk.databinding.DialogEcConnectImagePagerBinding
import li.yapp.sdk.databinding.PagerEcConnectImageBinding
import li.yapp.sdk.support.YLGlideSupport
import ui.popup.KeyDismissListener

/**
 * A product's images over the whole screen: the image URLs of its arguments one to a page, with an
 * indicator, opened at the position given. Its content is a [YLEcConnectImageFragment].
 */
class YLEcConnectImagePagerDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.content }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            // On recreation the child fragment manager restores the existing child by itself, so
            // this adds one only the first time.
            childFragmentManager.beginTransaction().replace(R.id.content, YLEcConnectImageFragment()).commit()
        }
    }

    /** The dialog's pager; the back key closes [dialogFragment], the dialog that holds it. */
    class YLEcConnectImageFragment : Fragment() {
        lateinit var dialogFragment: YLEcConnectImagePagerDialog

        override fun onAttach(context: Context) {
            super.onAttach(context)
            // Set here, before onCreateView reads the arguments through it. The fragment must be
            // hosted by this dialog type, or the cast throws.
            dialogFragment = requireParentFragment() as YLEcConnectImagePagerDialog
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val binding = DialogEcConnectImagePagerBinding.inflate(inflater, container, false)
            // The arguments belong to the parent dialog, not to this fragment. A missing URL list
            // gives an empty pager, and a missing position gives page 0.
            val arguments = dialogFragment.requireArguments()
            binding.imagePager.adapter = ImageAdapter(arguments.getStringArrayList(ARGS_IMAGE_URLS).orEmpty())
            // Set after the adapter so the pager has pages to move to. The indicator is attached
            // only after both are set.
            binding.imagePager.currentItem = arguments.getInt(ARGS_POSITION)
            binding.indicator.setViewPager(binding.imagePager)
            binding.close.setOnClickListener(DispatchClickListener(18, this))
            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // The dialog already exists by now, because onCreateDialog runs before any view of the
            // dialog is made.
            dialogFragment.requireDialog().setOnKeyListener(KeyDismissListener(this, 1))
        }
    }

    private class ImageAdapter(private val urls: List<String>) : PagerAdapter() {
        override fun getCount() = urls.size

        /**
         * instantiateItem returns a view as the page's key, so a page matches its key only when
         * they are the same object.
         */
        override fun isViewFromObject(view: View, item: Any) = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Inflating with attach set to true adds the page to the container right away;
            // destroyItem takes the same object out again.
            val page = PagerEcConnectImageBinding.inflate(LayoutInflater.from(container.context), container, true)
            YLGlideSupport.with(container.context).load(urls[position], page.itemImage)
            return page.rootView
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            container.removeView(item as View)
        }
    }

    companion object {
        /**
         * The caller puts the URL list and the start index under these keys in the dialog's
         * arguments.
         */
        const val ARGS_IMAGE_URLS = "ARGS_IMAGE_URLS"
        const val ARGS_POSITION = "ARGS_POSITION"
    }
}
