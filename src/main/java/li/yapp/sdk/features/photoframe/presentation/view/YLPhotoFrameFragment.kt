package li.yapp.sdk.features.photoframe.presentation.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog
import li.yapp.sdk.core.util.UriUtil
import li.yapp.sdk.databinding.FragmentPhotoFrameBinding
import li.yapp.sdk.databinding.ToolbarPhotoFrameBinding
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRemoteDataSource
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRepository
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameData
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase
import li.yapp.sdk.features.photoframe.presentation.viewmodel.YLPhotoFrameViewModel
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.support.YLGlideSupport
import kotlin.math.min
import youtube.player.api.PlayerEventRunnable

/**
 * Plain stand-in for the photo frame screen (the tree holds its binding, view model and frame feed,
 * not the camera session): the frames of the feed at its "api_url" argument, loaded through
 * YLPhotoFrameUseCase, listed in a row; the frame tapped shows over the camera preview (camera mode,
 * with the shutter) and over the picture taken from it, trimmed square (preview mode, whose toolbar
 * saves the framed picture to Pictures and shares it through the app's share menu). A failed load
 * shows the error, whose button loads it again.
 */
class YLPhotoFrameFragment : YLBaseFragment(), YLPhotoFrameViewModel.Callback, YLPhotoFrameCell.CallBack {
    @JvmField
    var binding: FragmentPhotoFrameBinding? = null
    val viewModel: YLPhotoFrameViewModel by lazy { YLPhotoFrameViewModel(this) }
    /** The frames loaded, with the one selected marked. */
    var frames: YLPhotoFrameData? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPhotoFrameBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        ToolbarPhotoFrameBinding.inflate(inflater, binding.navigationBar.root as ViewGroup, true).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }
        binding.frameList.layoutManager = LinearLayoutManager(inflater.context, RecyclerView.HORIZONTAL, false)
        binding.takePictureButton.setOnClickListener { binding.cameraPreview.bitmap?.let(::showTrimmingPreview) }
        viewModel.isCameraMode.observe(viewLifecycleOwner) { camera ->
            binding.cameraPreview.isVisible = camera
            binding.takePictureButton.isVisible = camera
            binding.framePreview.isVisible = camera
            binding.trimmingPreview.isVisible = !camera
            binding.overlayImage.isVisible = !camera
        }
        viewModel.changeMode(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val graph = (requireContext().applicationContext as BaseApplication).graph
        val useCase = YLPhotoFrameUseCase(YLPhotoFrameRepository(YLPhotoFrameRemoteDataSource(graph.ylServiceProvider.get() as YLService)))
        viewLifecycleOwner.lifecycleScope.launch {
            useCase.photoFrameData.collect { result ->
                result.onSuccess { data ->
                    frames = data.get()
                    data.get().cells.forEach { it.callback = this@YLPhotoFrameFragment }
                    binding?.frameList?.adapter = FrameAdapter(data.get().cells)
                }.onFailure { showErrorView(it.toString()) }
            }
        }
        useCase.requestPhotoFrameData(requireArguments().getString(ARGS_API_URL).orEmpty())
    }

    /** Marks [cell] selected (the others cleared) and shows its frame over the preview and the picture. */
    override fun onSelectFrame(cell: YLPhotoFrameCell, left: Int, right: Int) {
        val binding = binding ?: return
        frames?.cells?.forEach { it.isSelected.value = it === cell }
        binding.frameList.adapter?.notifyDataSetChanged()
        YLGlideSupport.with(requireContext()).load(cell.url, binding.framePreview)
        YLGlideSupport.with(requireContext()).load(cell.url, binding.overlayImage)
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

    /**
     * Saves the framed picture (the preview as shown, with the frame over it) to Pictures and opens
     * the share menu on it, with the selected frame's message as the text shared.
     */
    override fun onClickSaveAndShareButton() {
        val preview = binding?.picturePreview ?: return
        val picture = Bitmap.createBitmap(preview.width, preview.height, Bitmap.Config.ARGB_8888)
        preview.draw(Canvas(picture))
        UriUtil.createPicturesFile(requireContext(), "photo_frame_${System.currentTimeMillis()}.png", "image/png") { uri ->
            if (uri == null) return@createPicturesFile
            requireContext().contentResolver.openOutputStream(uri)?.use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
            YLShareMenuDialog.newInstance(true, frames?.cells?.find { it.isSelected.value == true }?.shareMessage, frames?.id, uri.toString(), "image/png", null)
                .show(childFragmentManager, YLShareMenuDialog.SHARE_MENU_DIALOG_TAG)
        }
    }

    /** A row a frame: its picture, on a colour while it is the one selected; a tap selects it. */
    private class FrameAdapter(private val cells: List<YLPhotoFrameCell>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val side = (72 * parent.resources.displayMetrics.density).toInt()
            val row = ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(side, side)
                setPadding(side / 12, side / 12, side / 12, side / 12)
            }
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val cell = cells[position]
            val row = holder.itemView as ImageView
            row.contentDescription = cell.title
            row.setBackgroundColor(if (cell.isSelected.value == true) Color.DKGRAY else Color.LTGRAY)
            YLGlideSupport.with(row.context).load(cell.url, row)
            row.setOnClickListener { cell.onSelectFrame(it) }
        }

        override fun getItemCount(): Int = cells.size
    }

    companion object {
        const val ARGS_API_URL = "api_url"
    }
}
