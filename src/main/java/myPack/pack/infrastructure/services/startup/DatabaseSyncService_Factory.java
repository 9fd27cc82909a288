/*
 * Builds DatabaseSyncService objects from a provider of a set of Synchronizer objects. get asks
 * the stored provider for the current set on each call and passes it to newInstance, which calls
 * the constructor. The two create overloads differ only in whether the provider is first adapted
 * with Providers.asDaggerProvider.
 */
package myPack.pack.infrastructure.services.startup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import myPack.pack.infrastructure.sync.Synchronizer;

/**
 * The scope metadata names Singleton, but this factory keeps no instance; each get builds a new
 * service, so any reuse has to come from whatever holds the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DatabaseSyncService_Factory implements Factory<DatabaseSyncService> {
  private final Provider<Set<Synchronizer>> syncSetProvider;

  public DatabaseSyncService_Factory(Provider<Set<Synchronizer>> syncSetProvider) {
    this.syncSetProvider = syncSetProvider;
  }

  @Override
  public DatabaseSyncService get() {
    return newInstance(syncSetProvider.get());
  }

  public static DatabaseSyncService_Factory create(
      javax.inject.Provider<Set<Synchronizer>> syncSetProvider) {
    return new DatabaseSyncService_Factory(Providers.asDaggerProvider(syncSetProvider));
  }

  public static DatabaseSyncService_Factory create(Provider<Set<Synchronizer>> syncSetProvider) {
    return new DatabaseSyncService_Factory(syncSetProvider);
  }

  public static DatabaseSyncService newInstance(Set<Synchronizer> syncSet) {
    return new DatabaseSyncService(syncSet);
  }
}
