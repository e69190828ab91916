package li.yapp.sdk.di;

import android.app.DownloadManager;
import android.content.Context;

import checks.NullChecks;

import injection.Provider;

import provider.InstanceProvider;

/**
 * Provider of the DownloadManager that ApplicationModule obtains from a Context.
 */
public final class ApplicationModule_DownloadManagerFactory implements Provider<DownloadManager> {
    public ApplicationModule_DownloadManagerFactory(ApplicationModule applicationModule, InstanceProvider<Context> provider) {
        this.module = applicationModule;
        this.contextProvider = provider;
    }

    public static ApplicationModule_DownloadManagerFactory create(ApplicationModule applicationModule, InstanceProvider<Context> provider) {
        return new ApplicationModule_DownloadManagerFactory(applicationModule, provider);
    }

    /**
     * Static entry for callers that already hold a Context. The module's result passes
     * NullChecks.checkNotNull before it is returned.
     */
    public static DownloadManager downloadManager(ApplicationModule applicationModule, Context context) {
        DownloadManager downloadManager = applicationModule.downloadManager(context);
        NullChecks.checkNotNull(downloadManager);
        return downloadManager;
    }

    @Override
    public DownloadManager get() {
        // Each call fetches a Context and calls the module anew. Nothing is cached here.
        return downloadManager(this.module, this.contextProvider.get());
    }

    public final ApplicationModule module;

    public final InstanceProvider<Context> contextProvider;
}
