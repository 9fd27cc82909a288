/*
 * Keeps the key's class name as a string that shrinking can rename with the class, and the typed
 * field keeps SettingsViewModel from being removed.
 */
package myPack.pack.ui.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "myPack.pack.ui.viewModels.SettingsViewModel";

  @KeepFieldType
  static SettingsViewModel keepFieldType;
}
