/*
 * Keeps the key-set map key as a class name string that shrinking can rename with the class; the
 * typed field keeps SettingsViewModel retained.
 */
package myPack.pack.ui.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "myPack.pack.ui.viewModels.SettingsViewModel";

  @KeepFieldType
  static SettingsViewModel keepFieldType;
}
