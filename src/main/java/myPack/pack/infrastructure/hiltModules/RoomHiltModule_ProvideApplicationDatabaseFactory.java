/*
 * Supplies the Room AppDatabase to the Dagger graph. get() takes a Context from the injected
 * provider and passes it to RoomHiltModule's provideApplicationDatabase. This class keeps no
 * instance of its own, so each get() call goes through the module again. The Singleton scope
 * metadata only records how the binding is declared.
 */
package myPack.pack.infrastructure.hiltModules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import myPack.pack.infrastructure.room.AppDatabase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RoomHiltModule_ProvideApplicationDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public RoomHiltModule_ProvideApplicationDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideApplicationDatabase(contextProvider.get());
  }

  public static RoomHiltModule_ProvideApplicationDatabaseFactory create(
      javax.inject.Provider<Context> contextProvider) {
    // Wraps the javax.inject provider so that both create overloads store the same Dagger provider
    // type.
    return new RoomHiltModule_ProvideApplicationDatabaseFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static RoomHiltModule_ProvideApplicationDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new RoomHiltModule_ProvideApplicationDatabaseFactory(contextProvider);
  }

  public static AppDatabase provideApplicationDatabase(Context context) {
    // Throws instead of returning null if the module's provides method yields null.
    return Preconditions.checkNotNullFromProvides(RoomHiltModule.INSTANCE.provideApplicationDatabase(context));
  }
}
