/*
 * Tests the dependency graph that the application builds, and the module factories behind it.
 * DependencyProvider resolves a binding from a ProviderGraph by integer id. The first tests walk
 * ids 0 to 197, expecting a new non-null object on each get apart from two shared dispatchers, and
 * expect ids outside that range to fail with an AssertionError that names the id. The other tests
 * call each ApplicationModule, CoroutineModule and ActivityModule factory directly, with lambdas
 * as providers, and check what comes back, including the null check on system services.
 */
package app.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.webkit.CookieManager;
import coil.ImageLoader;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.SettingsClient;
import com.google.gson.Gson;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.data.AppLaunchInfoRepository;
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.di.ActivityModule;
import li.yapp.sdk.di.ActivityModule_PermissionManagerFactory;
import li.yapp.sdk.di.ApplicationModule;
import li.yapp.sdk.di.ApplicationModule_CustomApplicationFactory;
import li.yapp.sdk.di.ApplicationModule_DownloadManagerFactory;
import li.yapp.sdk.di.ApplicationModule_NotificationManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideAnalyticsManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideCoilImageLoaderFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideCookieManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideDateTimeFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideFusedLocationProviderClientFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideGsonFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideResourcesFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideRoomFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideSettingsClientFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideTangerineFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideYLAnalyticsServiceFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideYLDefaultManagerFactory;
import li.yapp.sdk.di.CoroutineModule;
import li.yapp.sdk.di.CoroutineModule_ProvideApplicationCoroutineScopeFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesDefaultDispatcherFactory;
import okhttp3.OkHttpClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProviderGraphTest {

    /**
     * Robolectric's application for this test; the cast requires it to be a BaseApplication.
     */
    private static BaseApplication app() {
        return (BaseApplication) RuntimeEnvironment.getApplication();
    }

    @Test
    public void everyBindingComesFromTheGraphTheAppBuilt() {
        ProviderGraph graph = app().getGraph();
        // Two separate providers ask for each id, and their results must be different objects, so
        // apart from ids 5 and 41 get builds anew each time.
        for (int id = 0; id <= 197; id++) {
            Object first = new DependencyProvider(graph, id).get();
            Object second = new DependencyProvider(graph, id).get();
            // The message carries the id, so a failure tells which binding came back null.
            assertNotNull("binding " + id, first);
            // 5 and 41 are the dispatchers, one object each in the coroutine library.
            if (id != 5 && id != 41) {
                assertNotSame("binding " + id, first, second);
            }
        }
        // Per the casts, id 2 yields an ActivationManager and id 6 an AppLaunchInfoRepository.
        ActivationManager activation = (ActivationManager) new DependencyProvider(graph, 2).get();
        AppLaunchInfoRepository launchInfo = (AppLaunchInfoRepository) new DependencyProvider(graph, 6).get();
        assertSame(app(), activation.getApplication());
        // Two separately built objects share one tab bar settings repository. That dependency is a
        // single instance in the graph, even though the objects holding it are new on each get.
        assertSame(launchInfo.getTabBarSettingsRepository(), activation.getTabBarSettingsRepository());
        // activation holds a provider of the HTTP client, not the client itself. Its get returns
        // the same client as the graph's own provider.
        assertSame(graph.httpClientProvider.get(), activation.getOkHttpClient().get());
        // provideDefaultManager returns the same instance that activation was given.
        assertSame(ProviderGraph.provideDefaultManager(graph), activation.getDefaultManager());
        assertSame(app(), graph.getBaseApplication());
    }

    @Test
    public void anUnknownIdFailsNamingIt() {
        // 198 is one past the last valid id; 250 and -100 lie further out on both sides.
        for (int id : new int[] {198, 250, -100}) {
            try {
                new DependencyProvider(app().getGraph(), id).get();
                fail("id " + id);
            } catch (AssertionError e) {
                assertEquals(String.valueOf(id), e.getMessage());
            }
        }
    }

    @Test
    public void theFactoriesReturnTheirModulesObjects() {
        // Each factory gets the module and lambda providers directly, so no graph is involved. get
        // asks the module for the object.
        BaseApplication app = app();
        ApplicationModule module = new ApplicationModule();
        OkHttpClient client = new OkHttpClient();
        assertSame(app, ApplicationModule_CustomApplicationFactory.create(module, () -> app).get());
        // The system-service factories must return the very service the application hands out.
        assertSame(app.getSystemService(DownloadManager.class), ApplicationModule_DownloadManagerFactory.create(module, () -> app).get());
        assertSame(app.getSystemService(NotificationManager.class), ApplicationModule_NotificationManagerFactory.create(module, () -> app).get());
        assertNotNull(ApplicationModule_ProvideAnalyticsManagerFactory.create(module).get());
        assertTrue(ApplicationModule_ProvideCoilImageLoaderFactory.create(module, () -> app, () -> client).get() instanceof ImageLoader);
        // CookieManager.getInstance and Dispatchers.getDefault give process-wide instances, so
        // sameness shows the factory returns those rather than building its own.
        assertSame(CookieManager.getInstance(), ApplicationModule_ProvideCookieManagerFactory.create(module).get());
        assertNotNull(ApplicationModule_ProvideDateTimeFactory.create(module).get());
        assertTrue(ApplicationModule_ProvideFusedLocationProviderClientFactory.create(module, () -> app).get() instanceof FusedLocationProviderClient);
        assertTrue(ApplicationModule_ProvideGsonFactory.create(module).get() instanceof Gson);
        assertSame(app.getResources(), ApplicationModule_ProvideResourcesFactory.create(module, () -> app).get());
        // The Room configuration keeps the application context it was given.
        RoomDatabaseConfiguration room = ApplicationModule_ProvideRoomFactory.create(module, () -> app).get();
        assertSame(app, room.getContext());
        assertTrue(ApplicationModule_ProvideSettingsClientFactory.create(module, () -> app).get() instanceof SettingsClient);
        assertNotNull(ApplicationModule_ProvideTangerineFactory.create(module).get());
        assertSame(app, ApplicationModule_ProvideYLAnalyticsServiceFactory.create(module, () -> app).get().getApplication());
        assertNotNull(ApplicationModule_ProvideYLDefaultManagerFactory.create(module, () -> app).get());

        CoroutineModule coroutines = new CoroutineModule();
        CoroutineScope scope = CoroutineModule_ProvideApplicationCoroutineScopeFactory.create(coroutines).get();
        // A newly provided application scope has an active job.
        assertTrue(JobKt.isActive(scope.getCoroutineContext()));
        assertSame(Dispatchers.getDefault(), CoroutineModule_ProvidesDefaultDispatcherFactory.create(coroutines).get());

        // The activity is only created, not set up; the permission manager just keeps the
        // instance.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        assertSame(activity, ActivityModule_PermissionManagerFactory.create(new ActivityModule(), () -> activity).get().getActivity());
    }

    @Test
    public void aFactoryRefusesAModuleThatGivesNull() {
        // This context answers every system-service lookup with null, so the modules get null
        // back.
        Context noServices = new ContextWrapper(app()) {
            @Override
            public Object getSystemService(String name) {
                return null;
            }

            @Override
            public String getSystemServiceName(Class<?> serviceClass) {
                return null;
            }
        };
        ApplicationModule module = new ApplicationModule();
        // The static methods call the module without a provider. Each must throw
        // NullPointerException instead of returning the null.
        for (Runnable factory : new Runnable[] {
                () -> ApplicationModule_DownloadManagerFactory.downloadManager(module, noServices),
                () -> ApplicationModule_NotificationManagerFactory.notificationManager(module, noServices)}) {
            try {
                factory.run();
                fail();
            } catch (NullPointerException e) {
                // The message must contain "Cannot return null", which tells the null-result check
                // apart from any other null dereference.
                assertTrue(e.getMessage(), e.getMessage().contains("Cannot return null"));
            }
        }
    }
}
