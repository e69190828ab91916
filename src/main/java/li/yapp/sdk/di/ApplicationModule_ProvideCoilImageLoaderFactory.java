/*
 * Supplies Coil's ImageLoader by resolving a Context and an OkHttpClient from two providers and
 * passing both to ApplicationModule.provideCoilImageLoader. A null loader from the module ends in
 * NullPointerException rather than reaching the caller. Nothing is cached, so each get calls the
 * module afresh.
 */
package li.yapp.sdk.di;

import okhttp3.OkHttpClient;

import android.content.Context;

import dagger.internal.Preconditions;

import coil.ImageLoader;

import javax.inject.Provider;


/**
 * Provider of the ImageLoader that ApplicationModule builds from a Context and an OkHttpClient.
 */
public final class ApplicationModule_ProvideCoilImageLoaderFactory implements Provider<ImageLoader> {
    public ApplicationModule_ProvideCoilImageLoaderFactory(ApplicationModule applicationModule, Provider<Context> provider, Provider<OkHttpClient> provider2) {
        this.module = applicationModule;
        this.contextProvider = provider;
        this.dependencyProvider = provider2;
    }

    /**
     * create takes the providers in the same order as the constructor: Context first, then
     * OkHttpClient.
     */
    public static ApplicationModule_ProvideCoilImageLoaderFactory create(ApplicationModule applicationModule, Provider<Context> provider, Provider<OkHttpClient> provider2) {
        return new ApplicationModule_ProvideCoilImageLoaderFactory(applicationModule, provider, provider2);
    }

    /**
     * Static entry for callers that already hold both dependencies. The module's result passes
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static ImageLoader provideCoilImageLoader(ApplicationModule applicationModule, Context context, OkHttpClient httpClient) {
        ImageLoader provideCoilImageLoader = applicationModule.provideCoilImageLoader(context, httpClient);
        Preconditions.checkNotNullFromProvides(provideCoilImageLoader);
        return provideCoilImageLoader;
    }

    @Override
    public ImageLoader get() {
        // Java evaluates arguments left to right, so the Context provider is called before the
        // OkHttpClient provider on each get.
        return provideCoilImageLoader(this.module, this.contextProvider.get(), this.dependencyProvider.get());
    }

    public final ApplicationModule module;

    public final Provider<Context> contextProvider;

    /**
     * Supplies the OkHttpClient, the second constructor argument, on each get.
     */
    public final Provider<OkHttpClient> dependencyProvider;
}
