/*
 * Holds the ChartViewModel class name used as the lazy map key for the key-set entry, plus a typed
 * field that keeps the class type.
 */
package myPack.pack.ui.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ChartViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "myPack.pack.ui.viewModels.ChartViewModel";

  @KeepFieldType
  static ChartViewModel keepFieldType;
}
