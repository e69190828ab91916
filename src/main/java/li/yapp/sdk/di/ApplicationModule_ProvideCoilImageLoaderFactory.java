package li.yapp.sdk.di;

import http.HttpClient;

import android.content.Context;

import checks.NullChecks;

import image.ImageCache;

import injection.Provider;

import provider.InstanceProvider;

/**
 * Provider of the ImageCache that ApplicationModule builds from a Context and an HttpClient.
 */
public final class ApplicationModule_ProvideCoilImageLoaderFactory implements Provider<ImageCache> {
    public ApplicationModule_ProvideCoilImageLoaderFactory(ApplicationModule applicationModule, InstanceProvider<Context> provider, InstanceProvider<HttpClient> provider2) {
        this.module = applicationModule;
        this.contextProvider = provider;
        this.dependencyProvider = provider2;
    }

    public static ApplicationModule_ProvideCoilImageLoaderFactory create(ApplicationModule applicationModule, InstanceProvider<Context> provider, InstanceProvider<HttpClient> provider2) {
        return new ApplicationModule_ProvideCoilImageLoaderFactory(applicationModule, provider, provider2);
    }

    /**
     * Static entry for callers that already hold both dependencies. The module's result passes
     * NullChecks.checkNotNull before it is returned.
     */
    public static ImageCache provideCoilImageLoader(ApplicationModule applicationModule, Context context, HttpClient httpClient) {
        ImageCache provideCoilImageLoader = applicationModule.provideCoilImageLoader(context, httpClient);
        NullChecks.checkNotNull(provideCoilImageLoader);
        return provideCoilImageLoader;
    }

    @Override
    public ImageCache get() {
        // Both providers are asked again on every call, context first, then the HTTP client, and
        // the module is re-invoked. Nothing is cached here.
        return provideCoilImageLoader(this.module, this.contextProvider.get(), this.dependencyProvider.get());
    }

    public final ApplicationModule module;

    public final InstanceProvider<Context> contextProvider;

    public final InstanceProvider<HttpClient> dependencyProvider;
}
