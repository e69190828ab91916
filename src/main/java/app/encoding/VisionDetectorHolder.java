/*
 * Gathers per-app details for a detector module, starts two background tasks on the shared
 * TaskRunner and looks up the installed version of an optional module when the detector name maps
 * to one. The results of the two tasks are exposed as availability and fallbackAvailability.
 */
package app.encoding;

import android.content.Context;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.tasks.Task;
import maps.ImmutableMap;

import java.util.HashMap;

public final class VisionDetectorHolder {
    public static RegularImmutableList moduleLoader;
    // Detector name -> optional module name.
    public static final ImmutableMap OPTIONAL_MODULES;
    public final String packageName;
    public final String appVersion;
    public final String moduleName;
    public final int moduleId;
    public final common.ClientConfig clientConfig;
    public final FrameProcessor listener;
    public final Task availability;
    public final Task fallbackAvailability;
    public final HashMap cache = new HashMap();

    public VisionDetectorHolder(Context context, common.ClientConfig clientConfig, ProcessorGroup listener, String moduleName) {
        new HashMap<>();
        this.packageName = context.getPackageName();
        this.appVersion = common.AppInfo.getVersion(context);
        this.clientConfig = clientConfig;
        this.listener = listener;
        EncoderRegistry.getInstance();
        this.moduleName = moduleName;
        common.TaskRunner runner = common.TaskRunner.getInstance();
        // The job receives this holder itself, while the callable below receives only the client
        // config.
        jobs.IndexedJob job = new jobs.IndexedJob(5, this);
        this.availability = runner.submit(job);
        runner = common.TaskRunner.getInstance();
        common.ClientConfig config = this.clientConfig;
        callables.IndexedCallable call = new callables.IndexedCallable(config, 2);
        this.fallbackAvailability = runner.submit(call);
        // For example, moduleName "optional-module-barcode" queries the remote version of
        // "com.google.android.gms.vision.barcode"; any name not in the map gives -1.
        this.moduleId = OPTIONAL_MODULES.containsKey(this.moduleName) ? DynamiteModule.getRemoteVersion(context, (String) OPTIONAL_MODULES.get(this.moduleName)) : -1;
    }

    static {
        // Filled in the class initializer, so the map is populated before any constructor reads
        // it.
        Object[] entries = new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"};
        OPTIONAL_MODULES = new ImmutableMap(entries);
    }
}
