/*
 * Runs the real launcher through StartApp.launch against the local ApiServer. Each start-up path
 * is checked three ways: the screen description, the API requests made, and what YLDefaultManager
 * stored. ApiServer keeps every request across launches, so the helper slices off the requests
 * made before each run. The debug flag decides whether a view URI may set the API host.
 */
package li.yapp.sdk.core.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import java.util.Arrays;
import java.util.List;

import apiserver.ApiServer;
import li.yapp.sdk.StartApp;
import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.presentation.viewmodel.SplashViewModel;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start-up jobs, each run by the start command through the launcher against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * This is the text the splash shows when activation is refused, and it is matched as a
     * substring of the screen description.
     */
    private static final String ACTIVATION_ERROR = "Start-up failed: " + SplashViewModel.ActivationErrorException.class.getName();

    private SharedPreferences preferences;
    private YLDefaultManager defaultManager;

    @Before
    public void setUp() {
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        defaultManager = new YLDefaultManager(RuntimeEnvironment.getApplication());
    }

    /** Launches with the API stand-in up and returns what it showed and the requests it made. */
    private String[] launch(String extras, String uri, boolean debug) throws Exception {
        // The request count taken before launching marks where this run's requests start in the
        // server's shared list.
        int before = ApiServer.start().requests().size();
        String shown = StartApp.launch(extras, uri, true, debug);
        List<String> requests = ApiServer.start().requests();
        // Returns the description, then this run's requests joined with commas, each in a form
        // such as POST /activation 403.
        return new String[] {shown, String.join(",", requests.subList(before, requests.size()))};
    }

    @Test
    public void launchWithoutCodeGoesToPreviewSignInWithoutCallingTheServer() throws Exception {
        String[] run = launch("", "", false);
        assertTrue(run[0], run[0].contains("Start screen: " + SplashViewModel.Screen.PreviewYappliAuth.INSTANCE));
        // With no code given, no request is made at all and the SKU reads sample.
        assertEquals("", run[1]);
        assertEquals("sample", defaultManager.getSku());

        // Without a code in the launch, the stored activation code is activated.
        defaultManager.setActivationCode("stored");
        run = launch("", "", false);
        assertTrue(run[0], run[0].contains(ACTIVATION_ERROR));
        assertTrue(run[1], run[1].endsWith("POST /activation 403"));
    }

    @Test
    public void launchWithCodeInExtrasRegistersTheDeviceAndIsRefusedActivation() throws Exception {
        String[] run = launch("code=abc", "", false);
        assertTrue(run[0], run[0].contains(ACTIVATION_ERROR));
        // The first bigbang gets 409 and is retried with 201. Then come bootstrap, the push token,
        // and activation, which is refused with 403.
        assertEquals(String.join(",", Arrays.asList("POST /bigbang 409", "POST /bigbang 201", "GET /bootstrap 200",
                "POST /push/token 204", "POST /activation 403")), run[1]);
        assertFalse(defaultManager.getADID("sample").isEmpty());
        assertFalse(defaultManager.getKarteId().isEmpty());
        // After the refusal, the stored activation code is empty.
        assertEquals("", defaultManager.getActivationCode());
    }

    @Test
    public void launchByViewUriTakesCodeSkuAndHostWhenHostConfigIsOn() throws Exception {
        String[] run = launch("", "app://open?code=abc&sku=s1&host=localhost:443", true);
        assertTrue(run[0], run[0].contains(ACTIVATION_ERROR));
        assertTrue(run[1], run[1].endsWith("POST /activation 403"));
        // With debug on, the URI's host and sku are both taken, and the ADID is then saved under
        // s1.
        assertEquals("localhost:443", preferences.getString(YLDefaultManager.KEY_DEBUG_API_HOST, null));
        assertEquals("s1", defaultManager.getSku());
        assertFalse(defaultManager.getADID("s1").isEmpty());

        launch("", "app://open?code=abc&host=", true);
        // An empty host parameter stores an empty debug host rather than leaving the old one.
        assertEquals("", preferences.getString(YLDefaultManager.KEY_DEBUG_API_HOST, null));

        launch("", "app://open?code=abc&host=other.example", false);
        // With debug off, the host parameter is ignored, and the debug host stays localhost as the
        // launch setup wrote it.
        assertEquals("localhost", preferences.getString(YLDefaultManager.KEY_DEBUG_API_HOST, null));
    }

    @Test
    public void launchWhoseBigBangFailsShowsThatFailureAndSkipsActivation() throws Exception {
        String shown = StartApp.launch("code=abc", "", false, false);
        assertTrue(shown, shown.contains("Start-up failed: java.net.ConnectException"));
        // No ADID is saved for the default SKU.
        assertEquals("", defaultManager.getADID("sample"));
    }
}
