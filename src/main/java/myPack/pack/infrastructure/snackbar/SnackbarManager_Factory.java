/*
 * Supplies SnackbarManager objects through a factory with no dependencies. Since the factory has
 * no state, create hands out the one shared factory, while get and newInstance build a fresh
 * SnackbarManager on each call.
 */
package myPack.pack.infrastructure.snackbar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class SnackbarManager_Factory implements Factory<SnackbarManager> {
  @Override
  public SnackbarManager get() {
    return newInstance();
  }

  public static SnackbarManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnackbarManager newInstance() {
    return new SnackbarManager();
  }

  // The nested holder delays creating the shared factory until create first reads it, and class
  // initialisation makes that happen only once.
  public static final class InstanceHolder {
    static final SnackbarManager_Factory INSTANCE = new SnackbarManager_Factory();

    private InstanceHolder() {}
  }
}
