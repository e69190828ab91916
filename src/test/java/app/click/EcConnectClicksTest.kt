/*
 * Robolectric tests that drive the EC-Connect detail, image pager and search screens by tapping
 * views found with withText. Screens open through StartApp.openScreen. waitFor idles the main
 * looper until loaded content shows. Effects on the server are checked by counting exact request
 * log lines from ApiServer. The search test reads the result intent that the screen sets.
 */
package app.click

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import apiserver.ApiServer
import li.yapp.sdk.R
import li.yapp.sdk.StartApp
import li.yapp.sdk.features.ecconnect.domain.entity.SearchInfo
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectDetailFragment
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectSearchFragment
import li.yapp.sdk.features.ecconnect.presentation.view.dialog.YLEcConnectImagePagerDialog
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.CartHiddenWebViewClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The EC-Connect screens' clicks: the product detail, the image pager and the filter's rows. */
@RunWith(RobolectricTestRunner::class)
class EcConnectClicksTest {
    /**
     * Returns the screen's controller rather than its activity, so a test can recreate it. The
     * arguments hold the product id, its detail URL and a two-colour appearance.
     */
    private fun detailScreen(id: String) = StartApp.openScreen(YLEcConnectDetailFragment::class.java.name, bundleOf(
        YLEcConnectDetailFragment.ARGS_PRODUCT_ID to id,
        YLEcConnectDetailFragment.ARGS_DETAIL_URL to "https://localhost/ec/shop/products/$id",
        YLEcConnectDetailFragment.ARGS_APPEARANCE to DetailViewAppearance(Color.WHITE, Color.BLACK),
    ))

    private fun detail(id: String) = detailScreen(id).get() as FragmentActivity

    /**
     * Counts the logged requests that equal the line exactly, as "METHOD path status", for example
     * "POST /favorite 204".
     */
    private fun requests(line: String) = ApiServer.start().requests().count { it == line }

    @Test
    fun theDetailShowsItsDescriptionOnDemandAndTogglesTheFavouriteOnTheServer() {
        val activity = detail("p01")
        // The title appears only after the load finishes, so the test waits instead of asserting
        // at once.
        assertTrue(waitFor { "Blue Sweater 1" in StartApp.texts(activity) })
        assertTrue(StartApp.texts(activity).containsAll(listOf("Blue", "S", "M", "L", "tax incl.")))
        // The description stays hidden until it is asked for.
        assertFalse("A blue sweater for ¥1,370." in StartApp.texts(activity))

        activity.click("Description")
        assertTrue("A blue sweater for ¥1,370." in StartApp.texts(activity))
        // Tapping Description replaces the button with the text itself.
        assertFalse("Description" in StartApp.texts(activity))

        val favourite = activity.window.decorView.withText("Favourite")!!
        assertFalse(favourite.isSelected)
        favourite.performClick()
        // The favourite shows as selected only after the request completes. Exactly one POST must
        // have been made.
        assertTrue(waitFor { favourite.isSelected })
        assertEquals(1, requests("POST /favorite 204"))
    }

    @Test
    fun afterARotationTheAddedCartOpensOnTheScreenShown() {
        val screen = detailScreen("p01")
        assertTrue(waitFor { "Blue Sweater 1" in StartApp.texts(screen.get()) })
        // recreate stands for a rotation. The fragment is looked up again in the new activity, and
        // single fails if there is not exactly one.
        val activity = screen.recreate().get() as FragmentActivity
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<YLEcConnectDetailFragment>().single()
        activity.click("Add to cart")
        val page = WebView(activity)
        // Calls onPageFinished directly with a cart-add URL, as if the hidden page had finished.
        // Idling the looper then runs the work it posted.
        CartHiddenWebViewClient(fragment.viewModel, page).onPageFinished(page, "https://localhost/cart/add")
        shadowOf(Looper.getMainLooper()).idle()
        // The cart must open on the recreated fragment, and the add button must be enabled again.
        assertTrue(fragment.childFragmentManager.findFragmentByTag("cart") != null)
        assertTrue(activity.window.decorView.withText("Add to cart")!!.isEnabled)
    }

    @Test
    fun aFailedDetailIsLoadedAgainFromItsSnackbar() {
        val activity = detail("p99")
        // p99 fails to load, and the failure offers a Reload action.
        assertTrue(waitFor { activity.window.decorView.withText("Reload") != null })
        activity.click("Reload")
        // Two 404 lines are expected: the first load and the reload.
        assertTrue(waitFor { requests("GET /ec/shop/products/p99 404") == 2 })
    }

    @Test
    fun theImagePagersCloseButtonClosesIt() {
        // A single image URL is enough for the pager to open.
        val args = Bundle().apply { putStringArrayList(YLEcConnectImagePagerDialog.ARGS_IMAGE_URLS, arrayListOf("https://localhost/a.png")) }
        val activity = StartApp.openScreen(YLEcConnectImagePagerDialog::class.java.name, args).get() as FragmentActivity
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<YLEcConnectImagePagerDialog>().single().requireDialog()
        dialog.requireViewById<View>(R.id.close).performClick()
        // The dismissal runs through the looper, so it is idled before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aTapOnAFilterRowTakesTheFocusFromThePriceAndOkHandsBackTheSortPriceAndSale() {
        val info = SearchInfo("https://localhost/api/v1/ecconnect/list/shop", "shop",
            QueryParamInfo(listOf(QueryParamInfo.Sort("Recommended", true), QueryParamInfo.Sort("Price", false))),
            SearchParam(), SearchViewAppearance(Color.WHITE, Color.BLACK))
        val activity = StartApp.openScreen(YLEcConnectSearchFragment::class.java.name, bundleOf(YLEcConnectListFragment.BUNDLE_KEY_INFO to info)).get()
        val minPrice = activity.requireViewById<EditText>(R.id.min_price)
        // The three rows are the Price sort label's grandparent, the min price field's parent and
        // the sale checkbox's parent.
        val rows = listOf(activity.window.decorView.withText("Price")!!.parent.parent as View, minPrice.parent as View,
            activity.requireViewById<View>(R.id.sale_check).parent as View)
        for (row in rows) {
            // The price field is refocused before each tap, so each row's click is checked on its
            // own.
            minPrice.requestFocus()
            row.performClick()
            assertFalse(minPrice.hasFocus())
        }

        activity.click("Price")
        minPrice.setText("1000")
        activity.requireViewById<CheckBox>(R.id.sale_check).isChecked = true
        activity.click("OK")
        val result = shadowOf(activity).resultIntent.getParcelableExtra(YLEcConnectListFragment.KEY_MODIFIED_SEARCH_PARAM, SearchParam::class.java)!!
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The sort is Price, min_price is 1000, max_price is left empty, and the checked sale box
        // gives "1".
        assertEquals(mapOf("sort" to listOf("Price"), "min_price" to listOf("1000"), "max_price" to emptyList(), "sale" to listOf("1")), result.params)
    }
}
