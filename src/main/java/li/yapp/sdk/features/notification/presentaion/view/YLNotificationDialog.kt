package li.yapp.sdk.features.notification.presentaion.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import li.yapp.sdk.databinding.DialogNotificationBinding
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel

/**
 * A notification in a dialog: its title and body; a tap on them opens its link and closes the
 * dialog.
 */
class YLNotificationDialog : DialogFragment(), YLNotificationDialogViewModel.Callback {
    val viewModel: YLNotificationDialogViewModel by viewModels {
        viewModelFactory {
            initializer {
                val args = requireArguments()
                YLNotificationDialogViewModel(
                    NotificationItem(args.getString(ARGS_TITLE).orEmpty(), args.getString(ARGS_BODY).orEmpty(), args.getString(ARGS_URL)),
                    this@YLNotificationDialog,
                )
            }
        }
    }

    companion object {
        const val ARGS_TITLE = "title"
        const val ARGS_BODY = "body"
        const val ARGS_URL = "url"

        fun newInstance(item: NotificationItem) = YLNotificationDialog().apply {
            arguments = bundleOf(ARGS_TITLE to item.title, ARGS_BODY to item.body, ARGS_URL to item.url)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogNotificationBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    /** The app's link handling is not in this build yet: the link opens as a view intent. */
    override fun onClickContent(item: NotificationItem) {
        item.url?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        dismiss()
    }
}
