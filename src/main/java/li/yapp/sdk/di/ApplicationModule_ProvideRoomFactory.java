/*
 * Supplies a RoomDatabaseConfiguration by passing a Context from its provider to
 * ApplicationModule.provideRoom. get resolves the Context, calls the static method with the stored
 * module, and returns its result; a null result throws a NullPointerException. No configuration is
 * kept, so each get calls the module again.
 */
package li.yapp.sdk.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;


import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;

public final class ApplicationModule_ProvideRoomFactory implements Provider<RoomDatabaseConfiguration> {
    public ApplicationModule_ProvideRoomFactory(ApplicationModule applicationModule, Provider<Context> provider) {
        this.module = applicationModule;
        this.contextProvider = provider;
    }

    public static ApplicationModule_ProvideRoomFactory create(ApplicationModule applicationModule, Provider<Context> provider) {
        return new ApplicationModule_ProvideRoomFactory(applicationModule, provider);
    }

    /**
     * Static entry for callers that already hold a Context. The module's result passes
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static RoomDatabaseConfiguration provideRoom(ApplicationModule applicationModule, Context context) {
        RoomDatabaseConfiguration provideRoom = applicationModule.provideRoom(context);
        Preconditions.checkNotNullFromProvides(provideRoom);
        return provideRoom;
    }

    @Override
    public RoomDatabaseConfiguration get() {
        // Callers that want one shared configuration need scoping outside this factory, since get
        // repeats the module call.
        return provideRoom(this.module, this.contextProvider.get());
    }

    public final ApplicationModule module;

    public final Provider<Context> contextProvider;
}
