/*
 * Checks the Gson model helpers without a network: colour parsing, category lookups that ignore
 * the debug API host, and appearance values turned into pixels and colours. It also covers tabbar
 * permissions and right buttons, and Base64 image decoding. Models are built directly or parsed
 * with the app's Gson, and the Robolectric application supplies the context, preferences and
 * density.
 */
package li.yapp.sdk.model.gson

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Base64
import androidx.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.presentation.PermissionManager.Permissions
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.gson.fragmented.YLAppJSON
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YLModelTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun categories(vararg pairs: Pair<String, String>) =
        YLCategoryList().apply { pairs.forEach { add(YLCategory(it.first, it.second)) } }

    @Test
    fun appearanceParsesColorsAndGivesZeroOnBadInput() {
        val appearance = YLAppearance(backgroundColor = "#ff0000", textColor = "red-ish")
        assertEquals(Color.RED, appearance.backgroundColorAsAndroidColor)
        // A string that is not a colour gives 0 instead of throwing, and so does a lone #.
        assertEquals(0, appearance.textColorAsAndroidColor)
        assertEquals(0, appearance.parseColor("#"))
    }

    @Test
    fun categoryListLooksUpKeysWithTheApiHostRemoved() {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(YLDefaultManager.KEY_DEBUG_API_HOST, "dev.example.test:8443").commit()
        val list = categories(
            "https://dev.example.test:8443/#!/appearance?margin" to "8",
            "http://dev.example.test/ns/appearance?margin" to "9",
            "tab" to "",
            "https://other.example.test/#!/appearance?color" to "#000000",
        )
        assertEquals("8", list.getCategoryAppearance(context, "margin"))
        // Both the https key with the port and the http key without it match appearance?margin, so
        // both values return in list order. The entry on the other host never matches, so color
        // gives null.
        assertEquals(listOf("8", "9"), list.getCategoryValues(context, "appearance?margin"))
        assertTrue(list.hasCategoryValue(context, "tab"))
        // tab is found as a plain key even with an empty value, but it has no appearance part, so
        // the appearance check is false.
        assertFalse(list.hasCategoryAppearance(context, "tab"))
        assertNull(list.getCategoryAppearance(context, "color"))
    }

    @Test
    fun parsedCategoryTurnsAppearanceIntoPixelsAndColors() {
        val parsed = YLBaseParsedCategory()
        parsed.parse(context, categories("appearance?margin" to "8", "appearance?tint-color" to "#00ff00"))
        // Margin is read in density-independent units, so at a density of 1.5 the value 8 would
        // round to 12 pixels.
        assertEquals(Math.round(8 * context.resources.displayMetrics.density), parsed.margin)
        assertEquals(Color.GREEN, parsed.tintColor)
        assertEquals(parsed.defaultTextColor, parsed.titleColor)
    }

    @Test
    fun tabbarFeedMapsPermissionsAndFindsTheRightButton() {
        val json = """{"feed":{"permission":[{"_href":"/tab","_term":["push","camera","location","tangerine"]}],
            "entry":[{"title":"left","category":[{"_scheme":"navigationbar?left","_term":"1"}]},
                     {"title":"off","category":[{"_scheme":"navigationbar?right","_term":"0"}]},
                     {"title":"right","category":[{"_scheme":"navigationbar?right","_term":"1"}]}]}}"""
        val feed = YLGsonUtil.gson().fromJson(json, YLTabbarJSON::class.java).feed
        // camera has no place in the result, and location becomes GEO_PUSH_LOCATION.
        assertEquals(listOf(Permissions.PUSH, Permissions.GEO_PUSH_LOCATION, Permissions.TANGERINE),
            feed.permission.single().getPermissionList())
        // The right button is the first right entry whose term is 1, which skips the left entry
        // and the right one set to 0.
        assertEquals("right", feed.getFirstRightButtonEntry()?.title)
    }

    @Test
    fun appEntryDecodesItsBase64Image() {
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(2, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val entry = YLAppJSON.Entry()
        assertNull(entry.bitmapContent)
        entry.content = Base64.encodeToString(png, Base64.DEFAULT)
        val bitmap = entry.bitmapContent!!
        assertEquals(listOf(2, 3), listOf(bitmap.width, bitmap.height))
    }
}
