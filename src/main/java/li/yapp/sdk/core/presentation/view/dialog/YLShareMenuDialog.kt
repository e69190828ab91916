/*
 * Shows a titled list dialog of share actions and runs the chosen one. newInstance packs the share
 * data into the arguments bundle, and onCreateDialog copies it into fields before building the
 * rows. A row choice reaches itemSelected through share. It either hands the loaded picture, or
 * only the text, to the system share chooser, or it saves the picture to the device. After
 * starting that work it reports the choice to the optional listener.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.newrelic.agent.android.NewRelic
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import li.yapp.sdk.R as AppResources
import li.yapp.sdk.core.extension.showConfirmMessageDialog
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.util.UriUtil
import li.yapp.sdk.core.util.YLFileUtil
import li.yapp.sdk.databinding.CellShareMenuBinding
import li.yapp.sdk.model.YLShareItem
import li.yapp.sdk.support.YLGlideSupport
import ui.popup.ItemClickListener

/**
 * Hilt fills permissionManager when the fragment attaches, so it must not be read before then.
 */
@AndroidEntryPoint
internal class YLShareMenuDialog : Hilt_YLShareMenuDialog() {
    companion object {
        const val SHARE_MENU_DIALOG_TAG = "SHARE_MENU_DIALOG_TAG"

        /**
         * Keys of the arguments bundle; onCreateDialog reads each back with false or "" as the
         * default.
         */
        const val ARGS_CAN_IMAGE_SHARE = "ARGS_CAN_IMAGE_SHARE"
        const val ARGS_TITLE = "ARGS_TITLE"
        const val ARGS_ID = "ARGS_ID"
        const val ARGS_IMAGE_URL_STRING = "ARGS_IMAGE_URL_STRING"
        const val ARGS_MIME_TYPE = "ARGS_MIME_TYPE"
        const val ARGS_SHARE_URL_STRING = "ARGS_SHARE_URL_STRING"

        @JvmStatic
        fun newInstance(
            canImageShare : Boolean,
            title : String?,
            id : String?,
            imageUrlString : String?,
            mimeType : String?,
            shareUrlString : String?
        ): YLShareMenuDialog {
            // Null strings are stored as they are; onCreateDialog turns them into "" because
            // Bundle.getString(key, default) returns the default for a null value.
            return YLShareMenuDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(ARGS_CAN_IMAGE_SHARE, canImageShare)
                    putString(ARGS_TITLE, title)
                    putString(ARGS_ID, id)
                    putString(ARGS_IMAGE_URL_STRING, imageUrlString)
                    putString(ARGS_MIME_TYPE, mimeType)
                    putString(ARGS_SHARE_URL_STRING, shareUrlString)
                }
            }
        }
    }

    /**
     * These hold the defaults until onCreateDialog copies the arguments in, so share works on
     * empty values if it runs first.
     */
    private var canImageShare = false
    /**
     * Set by the caller; called at the end of each itemSelected, whichever row was chosen.
     */
    var listener : OnShareItemClickListener? = null
    private var title = ""
    private var id = ""
    private var imageUrlString = ""
    private var mimeType = ""
    private var shareUrlString = ""

    @Inject lateinit var permissionManager: PermissionManager

    private val defaultItems = listOf(null)

    /**
     * Rebuilt on each onCreateDialog, so the rows follow the current canImageShare.
     */
    private var menuItems : java.util.ArrayList<YLShareItem> = arrayListOf()

    /** The rows shown, the adapter's own list: a row click reads its item here. */
    @JvmField var shareItems: java.util.ArrayList<YLShareItem> = menuItems

    /** Saving the picture into the shared collection needs the storage permission before Android 10. */
    @JvmField val permissions: List<String> =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE) else emptyList()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no arguments the fields keep their defaults and only the "other app" row is shown.
        arguments?.let { args ->
            this.canImageShare = args.getBoolean(ARGS_CAN_IMAGE_SHARE, false)
            this.title = args.getString(ARGS_TITLE, "")
            this.id = args.getString(ARGS_ID, "")
            this.imageUrlString = args.getString(ARGS_IMAGE_URL_STRING, "")
            this.mimeType = args.getString(ARGS_MIME_TYPE, "")
            this.shareUrlString = args.getString(ARGS_SHARE_URL_STRING, "")
        }
        val builder = AlertDialog.Builder(context)
            .setTitle(getString(AppResources.string.share_menu_title))
        val listView = ListView(context)

        // When context is null the list view gets no adapter, and the dialog shows just its title.
        context?.let { context ->
            val adapter = YLShareMenuAdapter(context)
            // オプションメニュー設定
            menuItems = java.util.ArrayList<YLShareItem>().apply {
                // The "other app" row is always first; the camera row is added second only when
                // canImageShare is set. For example, with canImageShare false there is one row.
                add(
                    YLShareItem(
                        AppResources.drawable.action_share,
                        context.getString(AppResources.string.share_menu_other_app)
                    )
                )
                if (canImageShare) {
                    add(
                        YLShareItem(
                            AppResources.drawable.action_camera,
                            context.getString(AppResources.string.share_menu_camera)
                        )
                    )
                }
            }

            adapter.setListItems(menuItems)
            // Points shareItems at the same list the adapter reads, so a click position maps to
            // the row shown.
            shareItems = menuItems
            listView.adapter = adapter
            listView.onItemClickListener = ItemClickListener(0, this)
        }
        builder.setView(listView)
        return builder.create()
    }

    class YLShareMenuAdapter(
        context : Context,
    ) : BaseAdapter(){

        private var items = arrayListOf<YLShareItem>()
        private val inflater = LayoutInflater.from(context)

        override fun getItem(position: Int): YLShareItem {
            // A position outside 0 until getCount throws IndexOutOfBoundsException.
            return items[position]
        }
        override fun getItemId(position: Int): Long{
            return position.toLong()
        }
        override fun getCount(): Int{
            return items.size
        }
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val item = getItem(position)
            val binding: CellShareMenuBinding
            val view :  View

            // A recycled row keeps its binding in the view tag, so only new rows are inflated.
            if (convertView == null) {
                binding = CellShareMenuBinding.inflate(inflater, parent, false)
                view = binding.root
                binding.root.tag = binding
            } else {
                view = convertView
                binding = view.tag as CellShareMenuBinding
            }
            binding.apply {
                // Hands the row's item to the data-bound layout, which draws its icon and label.
                this.item = item
            }
            return view
        }

        fun setListItems(listItems : ArrayList<YLShareItem>){
            // Keeps the caller's list by reference, not as a copy, so later changes to it show up
            // in the rows.
            items = listItems
        }
    }

    private fun buildShareText(): String {
        // For example, title "A" with shareUrlString "B" gives "A\nB"; with an empty URL only "A"
        // is sent.
        return if (shareUrlString.isEmpty()) title else "$title\n$shareUrlString"
    }

    /**
     * A null fileName means the save failed and picks the "not saved" message.
     */
    private fun showWallPaperAlert(context: Context, fileName: String?) {
        val message = if (fileName != null) {
            context.getString(AppResources.string.image_saved, fileName)
        } else {
            context.getString(AppResources.string.image_not_saved)
        }
        activity?.showConfirmMessageDialog(
            title = context.getString(AppResources.string.notification),
            message = message,
            positiveButtonText = context.getString(AppResources.string.close)
        )
        // The dialog closes as soon as the message is shown.
        dismiss()
    }

    /** Shares as the row titled [item] does (the row click's work once permissions allow). */
    fun share(item: String, context: FragmentActivity) = itemSelected(item, context)

    /**
     * The row is matched by its localized label, so item must equal one of the two label strings;
     * any other value only notifies the listener.
     */
    private fun itemSelected(item: String, context: FragmentActivity) {
        if (item == context.getString(AppResources.string.share_menu_other_app)) {
            // デフォルトではsendIntent、Uriがあればstream
            if (canImageShare && imageUrlString.isNotEmpty()) {
                YLGlideSupport.with(context).load(imageUrlString, object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource : Bitmap,
                        transition : Transition<in Bitmap>?
                    ){
                        try{
                            // Fileにセーブ
                            val filename = Uri.parse(imageUrlString).lastPathSegment ?: YLFileUtil.getDefaultImageFileName()
                            // This also saves a copy into the pictures collection; when no URI
                            // comes back, the write is skipped.
                            UriUtil.createPicturesFile(
                                context = context,
                                filename = filename,
                                mimeType = "image/jpeg"
                            ) { uri ->
                                uri?.let { context.contentResolver.openOutputStream(it) }?.use {
                                    resource.compress(Bitmap.CompressFormat.JPEG, 100, it)
                                }
                            }

                            // A second copy goes under cacheDir/images for the content URI; a file
                            // of the same name is overwritten.
                            val cachePath = File(context.cacheDir, "images")
                            val newFile = File(cachePath, filename)
                            // キャッシュフォルダが存在しなければ作成する
                            if (!cachePath.exists()) {
                                cachePath.mkdirs()
                            }

                            // JPEG形式で、ファイルに保存する
                            newFile.outputStream().use {
                                resource.compress(Bitmap.CompressFormat.JPEG, 100, it)
                            }
                            // ファイルをcontentProviderを使用してcontentUriに変換する
                            val contentUri = FileProvider.getUriForFile(
                                context,
                                context.getString(AppResources.string.fileProvider_authorities),
                                newFile
                            )

                            ShareCompat.IntentBuilder(context).apply {
                                setText(buildShareText())
                                // The MIME type comes from the arguments, not from the JPEG just
                                // written.
                                setType(mimeType)
                                setChooserTitle(AppResources.string.share_menu_title)
                                setStream(contentUri)
                            }.startChooser()
                        } catch (e: Exception) {
                            // Any failure in the save or share shows "not saved", closes the
                            // dialog and reports the exception to New Relic with a fixed errorNo
                            // tag.
                            context.showConfirmMessageDialog(message = AppResources.string.image_not_saved)
                            this@YLShareMenuDialog.dismiss()
                            NewRelic.recordHandledException(
                                e,
                                mapOf(
                                    "errorNo" to "202311-78"
                                )
                            )
                        }
                    }
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
            } else if (shareUrlString.isNotEmpty()) {
                // Text-only share: title and URL as plain text.
                ShareCompat.IntentBuilder(context).apply {
                    setType("text/plain")
                    setText(buildShareText())
                    setChooserTitle(AppResources.string.share_menu_title)
                }.startChooser()
            }
        } else if (item == context.getString(AppResources.string.share_menu_camera)) {
            // Saves the picture under a default name, then reports the result from inside the save
            // callback.
            YLGlideSupport.with(context).load(imageUrlString, object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource : Bitmap,
                    transition : Transition<in Bitmap>?
                ){
                    UriUtil.createPicturesFile(
                        context = context,
                        filename = YLFileUtil.getDefaultImageFileName(),
                        mimeType = "image/jpeg"
                    ) { uri ->
                        uri?.let { context.contentResolver.openOutputStream(it) }?.use {
                            resource.compress(Bitmap.CompressFormat.JPEG, 100, it)
                        }
                        // The URI's last segment names the saved file; a null URI makes the alert
                        // say it was not saved.
                        showWallPaperAlert(context, uri?.lastPathSegment)
                    }
                }
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        }
        // 選択アイテムコールバック OnShareItemClickListener
        listener?.onItemClick(if(title.isNotEmpty())title else if(id.isNotEmpty())id else if (imageUrlString.isNotEmpty())imageUrlString else "", item)
    }

    interface OnShareItemClickListener{
        fun onItemClick(category: String, title: String)
    }
}
