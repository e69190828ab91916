/*
 * Supplies the platform DownloadManager by passing a Context from its provider to
 * ApplicationModule.downloadManager. get resolves the Context, calls the static method with the
 * stored module, and hands back the result; a null result throws a NullPointerException. The
 * factory keeps no instance of its own.
 */
package li.yapp.sdk.di;

import android.app.DownloadManager;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;


public final class ApplicationModule_DownloadManagerFactory implements Provider<DownloadManager> {
    public ApplicationModule_DownloadManagerFactory(ApplicationModule applicationModule, Provider<Context> provider) {
        this.module = applicationModule;
        this.contextProvider = provider;
    }

    /**
     * create is equivalent to calling the constructor; both keep references only, and no provider
     * is called until get.
     */
    public static ApplicationModule_DownloadManagerFactory create(ApplicationModule applicationModule, Provider<Context> provider) {
        return new ApplicationModule_DownloadManagerFactory(applicationModule, provider);
    }

    /**
     * Static entry for callers that already hold a Context. The module's result passes
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static DownloadManager downloadManager(ApplicationModule applicationModule, Context context) {
        DownloadManager downloadManager = applicationModule.downloadManager(context);
        Preconditions.checkNotNullFromProvides(downloadManager);
        return downloadManager;
    }

    @Override
    public DownloadManager get() {
        return downloadManager(this.module, this.contextProvider.get());
    }

    public final ApplicationModule module;

    public final Provider<Context> contextProvider;
}
