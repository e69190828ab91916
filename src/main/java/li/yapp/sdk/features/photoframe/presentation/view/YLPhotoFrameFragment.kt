package li.yapp.sdk.features.photoframe.presentation.view

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import li.yapp.sdk.core.util.UriUtil
import li.yapp.sdk.databinding.FragmentPhotoFrameBinding
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel
import kotlin.math.min
import youtube.player.api.PlayerEventRunnable

/**
 * Plain stand-in for the photo frame screen (the tree holds its binding and view model, not the
 * camera session or the frame list): camera mode shows the camera preview and the shutter; the
 * picture taken from the preview, trimmed square, is shown in preview mode, from where it is saved to
 * Pictures and shared.
 */
class YLPhotoFrameFragment : Fragment(), YLPhotoFrameViewModel.Callback {
    @JvmField
    var binding: FragmentPhotoFrameBinding? = null
    val viewModel: YLPhotoFrameViewModel by lazy { YLPhotoFrameViewModel(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPhotoFrameBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.takePictureButton.setOnClickListener { binding.cameraPreview.bitmap?.let(::showTrimmingPreview) }
        viewModel.isCameraMode.observe(viewLifecycleOwner) { camera ->
            binding.cameraPreview.isVisible = camera
            binding.takePictureButton.isVisible = camera
            binding.trimmingPreview.isVisible = !camera
        }
        viewModel.changeMode(true)
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** Trims [picture] to a square about its centre and shows it in the preview, in preview mode. */
    fun showTrimmingPreview(picture: Bitmap) {
        val side = min(picture.width, picture.height)
        val squareBmp = Bitmap.createBitmap(picture, (picture.width - side) / 2, (picture.height - side) / 2, side, side)
        binding?.picturePreview?.post(PlayerEventRunnable(11, this, squareBmp))
    }

    /** Saves the framed picture (the preview as shown) to Pictures and offers to share it. */
    override fun onClickSaveAndShareButton() {
        val preview = binding?.picturePreview ?: return
        val picture = Bitmap.createBitmap(preview.width, preview.height, Bitmap.Config.ARGB_8888)
        preview.draw(Canvas(picture))
        UriUtil.createPicturesFile(requireContext(), "photo_frame_${System.currentTimeMillis()}.png", "image/png") { uri ->
            if (uri == null) return@createPicturesFile
            requireContext().contentResolver.openOutputStream(uri)?.use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri), null))
        }
    }

    companion object
}
