package li.yapp.sdk;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import apiserver.ApiServer;
import li.yapp.sdk.config.YLDefaultManager;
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
 * It lets the main looper settle, prints the activity shown with its visible texts, and saves a
 * screenshot to target/start.png. Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        System.out.println(launch(System.getProperty("start.extras", ""), System.getProperty("start.uri", "")));
    }

    /** Launches the launcher activity and returns what it shows: its class name, then its texts. */
    public static String launch(String extras, String uri) throws Exception {
        return launch(extras, uri, !"off".equals(System.getProperty("start.api")), Boolean.getBoolean("start.debug"));
    }

    /** As {@link #launch(String, String)}, with the API stand-in up or down and the build debuggable or not. */
    public static String launch(String extras, String uri, boolean api, boolean debug) throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        if (api) ApiServer.start(); else ApiServer.stop();
        if (debug) context.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        else context.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(YLDefaultManager.KEY_DEBUG_API_HOST, ApiServer.HOST).commit();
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
        // Settles: the main looper runs until the screen has changed from what it first showed and
        // then stays the same for a while (30 s at most, for a slow machine).
        List<String> first = new ArrayList<>();
        collectTexts(shown.getWindow().getDecorView(), first);
        List<String> last = first;
        for (int i = 0, stable = 0; i < 1500 && stable < 15; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            List<String> now = new ArrayList<>();
            collectTexts(shown.getWindow().getDecorView(), now);
            stable = now.equals(last) && !now.equals(first) ? stable + 1 : 0;
            last = now;
        }
        Intent next = Shadows.shadowOf(shown).getNextStartedActivity();
        StringBuilder out = new StringBuilder("Activity: ").append(shown.getClass().getName());
        if (next != null && next.getComponent() != null) out.append(" -> started ").append(next.getComponent().getClassName());
        View root = shown.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        for (String text : texts) out.append("\n  text: ").append(text);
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

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}
