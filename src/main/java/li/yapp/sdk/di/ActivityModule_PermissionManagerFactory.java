package li.yapp.sdk.di;

import checks.NullChecks;

import injection.Provider;

import provider.InstanceProvider;

import selector.SelectorBase;

import li.yapp.sdk.core.presentation.PermissionManager;

/**
 * Provider of the PermissionManager that ActivityModule builds from a SelectorBase.
 */
public final class ActivityModule_PermissionManagerFactory implements Provider<PermissionManager> {
    public ActivityModule_PermissionManagerFactory(ActivityModule activityModule, InstanceProvider<SelectorBase> provider) {
        this.module = activityModule;
        this.dependencyProvider = provider;
    }

    public static ActivityModule_PermissionManagerFactory create(ActivityModule activityModule, InstanceProvider<SelectorBase> provider) {
        return new ActivityModule_PermissionManagerFactory(activityModule, provider);
    }

    /**
     * Static entry for callers that already hold a SelectorBase. The module's result passes
     * NullChecks.checkNotNull before it is returned.
     */
    public static PermissionManager permissionManager(ActivityModule activityModule, SelectorBase selectorBase) {
        PermissionManager permissionManager = activityModule.permissionManager(selectorBase);
        NullChecks.checkNotNull(permissionManager);
        return permissionManager;
    }

    @Override
    public PermissionManager get() {
        // Each call fetches a SelectorBase and calls the module again. Nothing is cached here.
        return permissionManager(this.module, this.dependencyProvider.get());
    }

    public final ActivityModule module;

    public final InstanceProvider<SelectorBase> dependencyProvider;
}
