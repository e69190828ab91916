/*
 * Checks each generated view-binding class named in NAMES by reflection, so one list covers every
 * layout. The static inflate(LayoutInflater) must fill every non-static View field with a non-null
 * view that is the root or lies under it. bind(View) on a root stripped of its children must throw
 * a NullPointerException whose message starts with the missing-id prefix. A third test uses
 * PagerHomeBinding directly to check the attach flag of the three-argument inflate. All tests
 * share one inflater built on an AppCompat theme.
 */
package li.yapp.sdk.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The view-binding classes: inflate gives the layout's views, bind names the first missing id. */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {
    /**
     * Simple names only: each becomes li.yapp.sdk.databinding.<name>Binding through Class.forName,
     * so a misspelt entry fails with ClassNotFoundException instead of being skipped.
     */
    private static final String[] NAMES = {
        "ContentEcconnectDetailVariation", "ContentTabIndicator", "CustomBackground", "DesignLayoutSnackbarInclude",
        "DialogCheckin", "DialogEcConnectImagePager", "DialogFragmentBaseBottomSheet", "DialogFreelayout", "DialogGps",
        "DialogShopList", "DialogSlideFadeIn", "FragmentBio", "FragmentBook", "FragmentBookDetail", "FragmentCustomDetail",
        "FragmentEcConnectCategory", "FragmentMypageTwoView", "FragmentNotification", "FragmentPdf", "FragmentPhotoAsset",
        "FragmentScrollmenu", "FragmentShop", "FragmentStampcard", "FragmentTabWebView", "FragmentVideo", "FragmentWelcome",
        "NavigationBar", "PagerBookReader", "PagerEcConnectImage", "PagerHome", "PagerHomeFlipAnimation", "PagerMusic",
        "PagerPhotoAsset", "PagerProductDetail", "PhotoGallery", "PopupMenu", "ToolbarShopDetail", "ViewFragmentError",
        "ViewPlayer", "ViewVideoHeaderTab",
    };

    /**
     * Wrapping the application in the AppCompat light theme gives the inflated layouts a theme to
     * resolve their attributes against; this one inflater serves every test.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light));

    @Test
    public void inflateFillsEveryFieldWithAViewOfTheLayout() throws Exception {
        for (String name : NAMES) {
            Class<?> type = Class.forName("li.yapp.sdk.databinding." + name + "Binding");
            // inflate is static, hence invoke(null, ...); any exception thrown during inflation
            // arrives wrapped in InvocationTargetException and fails the test.
            Object binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            View root = (View) type.getMethod("getRoot").invoke(binding);
            int views = 0;
            for (Field field : type.getDeclaredFields()) {
                // Static fields and fields whose type is not a View are skipped, so only view
                // fields are checked and counted.
                if (Modifier.isStatic(field.getModifiers()) || !View.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                // setAccessible lets the read succeed whatever the visibility of the generated
                // field.
                field.setAccessible(true);
                View view = (View) field.get(binding);
                assertNotNull(name + "." + field.getName(), view);
                // A field passes if it is the root itself or if the root appears among its
                // ancestors, as walked by isInside.
                assertTrue(name + "." + field.getName(), view == root || isInside(view, root));
                views++;
            }
            // More than one means the root plus at least one other view field, so every listed
            // layout must expose at least one child view besides its root.
            assertTrue(name, views > 1);
        }
    }

    @Test
    public void bindWithoutTheChildViewsNamesTheMissingId() throws Exception {
        for (String name : NAMES) {
            Class<?> type = Class.forName("li.yapp.sdk.databinding." + name + "Binding");
            Object binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            // The cast requires each listed root to be a ViewGroup; removing all of its children
            // leaves every id that bind looks up absent.
            ViewGroup root = (ViewGroup) type.getMethod("getRoot").invoke(binding);
            root.removeAllViews();
            try {
                type.getMethod("bind", View.class).invoke(null, root);
                // Reached only if bind returned normally, meaning no required view was found
                // missing; fail then reports the layout name.
                fail(name);
            } catch (InvocationTargetException e) {
                // Reflection wraps the thrown exception, so its cause is what gets checked, and
                // its class must be exactly NullPointerException, not a subclass.
                assertEquals(name, NullPointerException.class, e.getCause().getClass());
                assertTrue(name + ": " + e.getCause().getMessage(),
                        e.getCause().getMessage().startsWith("Missing required view with ID: li.yapp.sdk:id/"));
            }
        }
    }

    @Test
    public void inflateAttachesToTheParentOnlyWhenAsked() {
        android.widget.FrameLayout parent = new android.widget.FrameLayout(inflater.getContext());
        // With attachToParent false the parent only supplies layout parameters, so it stays empty.
        PagerHomeBinding detached = PagerHomeBinding.inflate(inflater, parent, false);
        assertEquals(0, parent.getChildCount());
        PagerHomeBinding attached = PagerHomeBinding.inflate(inflater, parent, true);
        // With true, the root returned by getRoot is the very view added to the parent.
        assertSame(parent, attached.getRoot().getParent());
        // The detached binding still has its child view fields filled in.
        assertNotNull(detached.imageView);
    }

    /**
     * Walks up from the view's parent until it meets root (true) or runs out of parents (false);
     * the view itself is never compared, which is why the caller checks view == root separately.
     */
    private static boolean isInside(View view, View root) {
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p == root) {
                return true;
            }
        }
        return false;
    }
}
