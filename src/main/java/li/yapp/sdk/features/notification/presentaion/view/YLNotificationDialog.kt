/*
 * Builds a notification's view model from the dialog's arguments and sends a tap on its content
 * back here. The view model takes the title, body and link stored under the companion's keys.
 * onCreateView binds it to the layout. onClickContent then chooses how to open the link and closes
 * the dialog.
 */
package li.yapp.sdk.features.notification.presentaion.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.databinding.DialogNotificationBinding
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.presentaion.viewmodel.YLNotificationDialogViewModel
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * A notification in a dialog: its title and body; a tap on them opens its link and closes the
 * dialog.
 */
class YLNotificationDialog : DialogFragment(), YLNotificationDialogViewModel.Callback {
    val viewModel: YLNotificationDialogViewModel by viewModels {
        viewModelFactory {
            initializer {
                // Throws if the dialog was shown without arguments; a missing title or body
                // becomes empty, and a missing link stays null.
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
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogNotificationBinding.inflate(inflater, container, false)
        // Set again on each new view, because the view model outlives a recreated dialog and its
        // initializer captured the instance that first made it.
        viewModel.callback = this
        binding.viewModel = viewModel
        return binding.root
    }

    /**
     * Opens the link as the app opens a navigation item's: a web page in the web screen, any other
     * link through the app's redirect.
     */
    override fun onClickContent(item: NotificationItem) {
        val url = item.url
        val activity = requireActivity()
        // A null link skips both branches, so the tap only closes the dialog.
        if (url != null && YLAPIUtil.isWebViewLink(activity, url)) {
            FullScreenFragmentActivity.start(activity, TabWebViewFragment.newInstance(url), FullScreenFragmentActivity.TransitionAnimation.Slide())
        } else if (url != null) {
            // Wraps the link in a one-link entry titled as the notification, the form that
            // YLRedirectConfig redirects from.
            val entry = YLCommonEntry().apply { title = item.title; link = listOf(YLLink(item.title, url)) }
            YLRedirectConfig.from(activity).entry(entry).redirect()
        }
        // Runs on every tap, whether or not a link was opened.
        dismiss()
    }
}
