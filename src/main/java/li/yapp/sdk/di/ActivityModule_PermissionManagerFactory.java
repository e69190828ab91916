package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;


import android.app.Activity;

import li.yapp.sdk.core.presentation.PermissionManager;

/**
 * Provider of the PermissionManager that ActivityModule builds from an Activity.
 */
public final class ActivityModule_PermissionManagerFactory implements Provider<PermissionManager> {
    public ActivityModule_PermissionManagerFactory(ActivityModule activityModule, Provider<Activity> provider) {
        this.module = activityModule;
        this.dependencyProvider = provider;
    }

    public static ActivityModule_PermissionManagerFactory create(ActivityModule activityModule, Provider<Activity> provider) {
        return new ActivityModule_PermissionManagerFactory(activityModule, provider);
    }

    /**
     * Static entry for callers that already hold an Activity. The module's result passes
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static PermissionManager permissionManager(ActivityModule activityModule, Activity activity) {
        PermissionManager permissionManager = activityModule.permissionManager(activity);
        Preconditions.checkNotNullFromProvides(permissionManager);
        return permissionManager;
    }

    @Override
    public PermissionManager get() {
        // Each call fetches an Activity and calls the module again. Nothing is cached here.
        return permissionManager(this.module, this.dependencyProvider.get());
    }

    public final ActivityModule module;

    public final Provider<Activity> dependencyProvider;
}
