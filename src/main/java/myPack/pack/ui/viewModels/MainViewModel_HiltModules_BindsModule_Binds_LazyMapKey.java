package myPack.pack.ui.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * String form of the map key, kept in sync through shrinking.
 */
@IdentifierNameString
@DaggerGenerated
public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match MainViewModel's fully qualified name.
   */
  public static String lazyClassKeyName = "myPack.pack.ui.viewModels.MainViewModel";

  @KeepFieldType
  static MainViewModel keepFieldType;
}
