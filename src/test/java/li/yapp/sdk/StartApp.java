package li.yapp.sdk;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import apiserver.ApiServer;
import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android would: the manifest's launcher activity, with the extras
 * (-Dstart.extras=key=value,key=value) or the view URI (-Dstart.uri=...) given on the command line.
 * The API server stand-in runs on this machine and the app's debug host names it (-Dstart.api=off
 * leaves it down); -Dstart.debug=true runs the app as a debuggable build (host config on).
 * -Dstart.screen=CLASS (with -Dstart.args=key=value,...) opens that screen instead, as the app does
 * once activation has passed: see {@link #open(String, String)}.
 * It lets the main looper settle, prints the activity shown with its visible texts, and saves a
 * screenshot to target/start.png. Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        String screen = System.getProperty("start.screen", "");
        System.out.println(screen.isEmpty()
                ? launch(System.getProperty("start.extras", ""), System.getProperty("start.uri", ""))
                : open(screen, System.getProperty("start.args", "")));
    }

    /**
     * Opens a screen as the app does once activation has passed: a fragment (a dialog fragment over
     * the host) in FullScreenFragmentActivity with [args] (key=value,...) as its arguments, or an
     * activity with them as its extras. Returns what it shows, as {@link #launch(String, String)}.
     */
    public static String open(String screen, String args) throws Exception {
        return describe(openScreen(screen, bundle(args)).get(), !"off".equals(System.getProperty("start.api")));
    }

    /** As {@link #open(String, String)}, with typed arguments; returns the activity's controller, settled. */
    public static ActivityController<? extends android.app.Activity> openScreen(String screen, Bundle args) throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        prepare(context, !"off".equals(System.getProperty("start.api")), Boolean.getBoolean("start.debug"));
        Class<?> type = Class.forName(screen);
        Intent intent;
        Class<? extends android.app.Activity> activity;
        if (android.app.Activity.class.isAssignableFrom(type)) {
            activity = type.asSubclass(android.app.Activity.class);
            intent = new Intent(context, activity).putExtras(args);
        } else {
            activity = FullScreenFragmentActivity.class;
            intent = FullScreenFragmentActivity.createIntent(context, type.asSubclass(Fragment.class), args, null);
        }
        ActivityController<? extends android.app.Activity> controller = Robolectric.buildActivity(activity, intent).setup();
        settle(controller.get(), false);
        return controller;
    }

    /** key=value,... as a bundle of strings. */
    public static Bundle bundle(String pairs) {
        Bundle bundle = new Bundle();
        if (pairs != null) {
            // a comma starts the next pair only where a key= follows it, so a value may hold commas
            for (String pair : pairs.split(",(?=[\\w.]+=)")) {
                int eq = pair.indexOf('=');
                if (eq > 0) bundle.putString(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return bundle;
    }

    /** The API stand-in up or down, the build debuggable or not, the debug host naming the stand-in. */
    private static void prepare(android.content.Context context, boolean api, boolean debug) throws Exception {
        if (api) ApiServer.start(); else ApiServer.stop();
        if (debug) context.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        else context.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(YLDefaultManager.KEY_DEBUG_API_HOST, ApiServer.HOST).commit();
    }

    /**
     * Runs the main looper until the screen stays the same for a while (30 s at most, for a slow
     * machine); with [changed], only once it has changed from what it first showed.
     */
    public static void settle(android.app.Activity shown, boolean changed) throws InterruptedException {
        List<String> first = texts(shown);
        List<String> last = first;
        for (int i = 0, stable = 0; i < 1500 && stable < 15; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            List<String> now = texts(shown);
            stable = now.equals(last) && !(changed && now.equals(first)) ? stable + 1 : 0;
            last = now;
        }
    }

    /** Launches the launcher activity and returns what it shows: its class name, then its texts. */
    public static String launch(String extras, String uri) throws Exception {
        return launch(extras, uri, !"off".equals(System.getProperty("start.api")), Boolean.getBoolean("start.debug"));
    }

    /** As {@link #launch(String, String)}, with the API stand-in up or down and the build debuggable or not. */
    public static String launch(String extras, String uri, boolean api, boolean debug) throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        prepare(context, api, debug);
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
        String launcher = found.isEmpty() ? "li.yapp.sdk.core.presentation.view.SplashActivity" : found.get(0).activityInfo.name;
        Intent intent = uri == null || uri.isEmpty() ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setClassName(context, launcher);
        if (extras != null) {
            for (String pair : extras.split(",")) {
                int eq = pair.indexOf('=');
                if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        ActivityController<?> controller = Robolectric.buildActivity(Class.forName(launcher).asSubclass(android.app.Activity.class), intent).setup();
        android.app.Activity shown = controller.get();
        settle(shown, true);
        return describe(shown, api);
    }

    /** The activity shown, the one it started, its texts, the debug host, the API requests; a screenshot. */
    private static String describe(android.app.Activity shown, boolean api) throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent next = Shadows.shadowOf(shown).getNextStartedActivity();
        StringBuilder out = new StringBuilder("Activity: ").append(shown.getClass().getName());
        if (next != null && next.getComponent() != null) out.append(" -> started ").append(next.getComponent().getClassName());
        View root = shown.getWindow().getDecorView();
        for (String text : texts(shown)) out.append("\n  text: ").append(text);
        String host = PreferenceManager.getDefaultSharedPreferences(context).getString(YLDefaultManager.KEY_DEBUG_API_HOST, null);
        out.append("\n  debug host: ").append(host == null ? "(none)" : "\"" + host + "\"");
        if (api) for (String request : ApiServer.start().requests()) out.append("\n  api: ").append(request);
        try {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start.png");
            try (FileOutputStream stream = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            out.append("\n  screenshot: ").append(png.getAbsolutePath());
        } catch (Throwable e) {
            out.append("\n  no screenshot: ").append(e);
        }
        return out.toString();
    }

    /** The visible texts of the activity's window, then of each dialog fragment's dialog shown over it. */
    public static List<String> texts(android.app.Activity shown) {
        List<String> texts = new ArrayList<>();
        collectTexts(shown.getWindow().getDecorView(), texts);
        if (shown instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) shown).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                        && ((DialogFragment) fragment).getDialog().isShowing()) {
                    collectTexts(((DialogFragment) fragment).getDialog().getWindow().getDecorView(), texts);
                }
            }
        }
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}
