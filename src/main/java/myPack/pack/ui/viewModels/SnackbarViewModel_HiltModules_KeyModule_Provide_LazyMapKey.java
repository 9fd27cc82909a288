/*
 * Keeps the key-set map key as a renamable class name string; the typed field keeps
 * SnackbarViewModel from being removed.
 */
package myPack.pack.ui.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SnackbarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "myPack.pack.ui.viewModels.SnackbarViewModel";

  @KeepFieldType
  static SnackbarViewModel keepFieldType;
}
