/*
 * Routes a single View click to one of many screen-specific actions, chosen by an integer kind
 * fixed at construction, and applies that action to a payload whose type depends on the kind.
 * onClick is one when over kind, and each branch casts payload to the type it expects. Whoever
 * builds the listener must therefore pair each kind with a matching payload, or the cast throws
 * ClassCastException. Some branches also use the clicked view itself, casting it to Button to read
 * its tag or using its context to reach an activity. No state is kept between clicks beyond the
 * two constructor values.
 */
package app.click

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.launch
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.presentation.extension.getActivity
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.presentation.view.customview.YLAnimationImageButton
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBinding
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment
import li.yapp.sdk.features.atom.presentation.view.AtomFragment
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectDescriptionFragment
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectDetailFragment
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment
import li.yapp.sdk.features.ecconnect.presentation.view.dialog.YLEcConnectImagePagerDialog
import li.yapp.sdk.features.ecconnect.presentation.view.item.SearchPriceItem
import li.yapp.sdk.features.ecconnect.presentation.view.item.SearchSaleItem
import li.yapp.sdk.features.ecconnect.presentation.view.item.SearchSortItem
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectDetailViewModel
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.ToggleDetailFavorite
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.form2.presentation.view.item.input.InputShopSelectComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import li.yapp.sdk.support.YLRakutenPointCard

/**
 * Click listener that runs one of several handlers, chosen by [kind], on [payload].
 */
class DispatchClickListener(val kind: Int, val payload: Any) : View.OnClickListener {
    /**
     * Kinds 0 through 28 each have their own branch; any other value falls to the last branch,
     * which treats payload as YLNotificationFragment.
     */
    override fun onClick(view: View) { when (kind) {
        0 -> { // reset track type 1 selection and update the label at position 1
            val holder = payload as SheetHolder
            val player = holder.sheet.player
            // The track changes apply only when a player is attached and reports command 29 as
            // available; otherwise the click does nothing and the dialog stays open.
            if (player != null && player.isCommandAvailable(29)) {
                val parameters = holder.sheet.player!!.trackSelectionParameters
                // The parameters are rebuilt from the current ones through buildUpon, so other
                // settings carry over unchanged; the built object must be assigned back to the
                // player for the change to take effect.
                val builder = parameters.buildUpon()
                builder.clearOverridesOfType(1)
                builder.setTrackTypeDisabled(1, false)
                holder.sheet.player!!.trackSelectionParameters = builder.build()
                val label = holder.sheet.resources.getString(2131820834)
                // Slot 1 of labelAdapter.labels receives the resource string, so the sheet's row
                // shows the reset selection.
                holder.sheet.labelAdapter.labels[1] = label
                holder.sheet.dialog.dismiss()
            }
        }
        1 -> { // open the options for the picked row, or close the sheet
            val holder = payload as OptionHolder
            // The row position picks the action: position 0 selects firstOption, position 1
            // selects secondOption, and any other position, such as 2, closes the dialog. For rows
            // 0 and 1, anchor must be non-null or the !! throws.
            when (holder.adapterPosition) {
                0 -> holder.sheet.select(holder.sheet.firstOption, holder.sheet.anchor!!)
                1 -> holder.sheet.select(holder.sheet.secondOption, holder.sheet.anchor!!)
                else -> holder.sheet.dialog.dismiss()
            }
        }
        2 -> { // reset track type 3 selection
            val holder = payload as SheetHolder
            val player = holder.sheet.player
            if (player != null && player.isCommandAvailable(29)) {
                val parameters = holder.sheet.player!!.trackSelectionParameters
                val builder = parameters.buildUpon()
                builder.clearOverridesOfType(3)
                // This branch uses the same rebuild-and-assign pattern as kind 0, here for type 3,
                // and also sets the ignored text selection flags; unlike kind 0, it updates no
                // label.
                builder.setIgnoredTextSelectionFlags(-3)
                holder.sheet.player!!.trackSelectionParameters = builder.build()
                holder.sheet.dialog.dismiss()
            }
        }
        3 -> (payload as YLBaseFragment).reloadData()
        4 -> { // finish the enclosing activity
            // getActivity may return null, in which case the click finishes nothing.
            val activity = (payload as YLFragmentBaseActivity).getActivity()
            if (activity != null) activity.finish()
        }
        5 -> { // restart the app and drop the pending dialog
            val activity = payload as YLMainActivity
            YLRouter.restartApp(activity)
            // The ?. call skips cancel when no dialog is pending, and the field is then cleared so
            // it no longer refers to the old dialog.
            activity.pendingDialog?.cancel(3)
            activity.pendingDialog = null
        }
        // The tab index is the clicked Button's tag parsed as an integer, so a tag of "2" selects
        // tab 2. A view that is not a Button throws ClassCastException, and a non-numeric tag
        // throws NumberFormatException.
        6 -> (payload as YLRootFragment).selectTab(Integer.parseInt((view as Button).tag.toString()), false)
        7 -> { // animation image button
            val button = payload as YLAnimationImageButton
            // Clicks are turned off before the animation starts, so further taps on the button are
            // not handled while it runs; the button's own clickListener, if one is set, then
            // receives the same view.
            button.isClickable = false
            button.clickAnimation.start()
            button.clickListener?.onClick(view)
        }
        8 -> { // Rakuten point card barcode
            val vm = payload as YLMainViewModel
            // The intent is started only when newBarcodeIntent returns one and the view's context
            // yields an activity; if either is null, the click does nothing.
            YLRakutenPointCard.newBarcodeIntent(vm.getApplication())?.let { intent ->
                view.context.getActivity()?.startActivity(intent)
            }
        }
        9 -> { // navigation item: web links open full screen, others are redirected
            val entry = payload as NavigationItem
            // Only the entry's first link is checked, and an entry with no links takes the
            // redirect path.
            val link = entry.entry.link.firstOrNull()
            if (link != null && YLAPIUtil.isWebViewLink(view.context, link.href)) {
                val fragment = TabWebViewFragment.newInstance(link.href)
                view.context.getActivity()?.let {
                    FullScreenFragmentActivity.start(it, fragment, FullScreenFragmentActivity.TransitionAnimation.Slide())
                }
            } else {
                // The redirect is built from the entry, adds a NO_NAVIGATION_BAR bundle value of
                // "1" and targets YLFragmentBaseActivity.
                YLRedirectConfig.from(view.context)
                    .entry(entry.entry)
                    .putBundle("NO_NAVIGATION_BAR", "1")
                    .activityClass(YLFragmentBaseActivity::class.java).redirect()
            }
        }
        10 -> (payload as YLHomeFragment).reloadData()
        11 -> (payload as AtomFragment).viewModel.event(AtomInterface.Event.ReloadContent)
        // The payload may be any zero-argument function; whatever it returns is discarded.
        12 -> (payload as kotlin.jvm.functions.Function0<*>).invoke()
        // The tag is parsed the same way as in kind 6, so a tag of "0" selects option 0.
        13 -> (payload as YLProductFragment).selectOption(Integer.parseInt((view as Button).tag.toString()))
        14 -> { // reload the PDF
            val activity = payload as YLPdfJsReaderActivity
            // The reload uses the activity's current apiUrl.
            activity.viewModel.loadData(activity.apiUrl)
        }
        15 -> (payload as YLEcConnectDescriptionFragment).showContent()
        16 -> (payload as YLEcConnectDetailFragment).reloadData()
        17 -> (payload as YLEcConnectListFragment).reloadData()
        18 -> { // close the image pager dialog
            val container = payload as YLEcConnectImagePagerDialog.YLEcConnectImageFragment
            container.dialogFragment.dismiss()
        }
        19 -> (payload as SearchPriceItem).onClick()
        20 -> (payload as SearchSaleItem).onClick()
        21 -> (payload as SearchSortItem).onClick()
        22 -> { // launch the detail action in the view model's scope
            val viewModel = payload as YLEcConnectDetailViewModel
            // Because the coroutine runs in viewModelScope, it is cancelled when the view model is
            // cleared.
            viewModel.viewModelScope.launch {
                ToggleDetailFavorite(viewModel)
            }
        }
        23 -> (payload as Form2Fragment).viewModel.retryLoadingLayout()
        24 -> { // focus the first visible text field of the date component
            val binding = payload as ItemForm2InputDateComponentBinding
            // Focus is requested only when the container has none, so a tap while one of its
            // fields is focused changes nothing. Hidden EditTexts are skipped, and nothing happens
            // if no child is visible.
            if (!binding.editContainer.hasFocus()) {
                binding.editContainer.children.filterIsInstance<EditText>().firstOrNull { it.isVisible }?.requestFocus()
            }
        }
        25 -> { // open this app's settings page
            val item = payload as InputShopSelectComponentItem
            // The package: URI built from the activity's own package name opens the details screen
            // for this app.
            item.activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + item.activity.packageName)))
        }
        26 -> { // launch barcode scan
            val item = payload as InputTextComponentItem
            // The cast assumes the icon action is BarcodeReader; any other action type throws
            // ClassCastException.
            val action = item.info.type.iconAction as InputTextComponentInfo.Type.IconAction.BarcodeReader
            item.scanner.scanBarCode(item.info, action.availableBarcodeTypes)
        }
        27 -> { // replay from the start
            val playerView = payload as PlayerView
            // Both calls are skipped when no player is attached. Seeking to 0 and then setting
            // playWhenReady starts playback from the beginning, whether it had ended or was
            // paused.
            playerView.player?.seekTo(0L)
            playerView.player?.playWhenReady = true
        }
        // The fragment starts an ACTION_VIEW intent for a fixed address.
        28 -> (payload as YLLegalFragment).startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app-maker.example/")))
        else -> (payload as YLNotificationFragment).reloadData()
    }}
}
