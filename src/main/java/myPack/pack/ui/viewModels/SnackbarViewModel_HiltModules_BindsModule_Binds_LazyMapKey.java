/*
 * Keeps the key's class name as a string that shrinking can rename with the class, and the typed
 * field keeps SnackbarViewModel retained.
 */
package myPack.pack.ui.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SnackbarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "myPack.pack.ui.viewModels.SnackbarViewModel";

  @KeepFieldType
  static SnackbarViewModel keepFieldType;
}
