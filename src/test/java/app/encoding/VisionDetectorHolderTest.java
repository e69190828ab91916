/*
 * Builds two VisionDetectorHolders that share a context, a config and a ProcessorGroup, one per
 * detector name. It then compares the moduleId that each holds as soon as it is built; only the
 * barcode name leads to a module lookup.
 */
package app.encoding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import common.ClientConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VisionDetectorHolderTest {
    @Test
    public void onlyTheBarcodeDetectorHasAnOptionalModule() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ClientConfig config = new ClientConfig();
        // With the flag false the group has no processors, so building the holders sends no log
        // event.
        ProcessorGroup group = new ProcessorGroup(context, new LoggingOptions("lib", false, 0));
        VisionDetectorHolder barcode = new VisionDetectorHolder(context, config, group, "optional-module-barcode");
        VisionDetectorHolder face = new VisionDetectorHolder(context, config, group, "face");
        // No device module is installed here, so the remote version is 0; -1 marks no module.
        assertEquals(0, barcode.moduleId);
        assertEquals(-1, face.moduleId);
    }
}
