package myPack.pack.ui.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Same key string as the binds entry; both must agree.
 */
@IdentifierNameString
@DaggerGenerated
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Changes whenever MainViewModel is renamed or moved.
   */
  public static String lazyClassKeyName = "myPack.pack.ui.viewModels.MainViewModel";

  @KeepFieldType
  static MainViewModel keepFieldType;
}
