/*
 * Stores the view model's class name as a string for the lazily keyed binding map.
 */
package myPack.pack.ui.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "myPack.pack.ui.viewModels.HistoryViewModel";

  /**
   * Keeps a typed reference to the class that the string names.
   */
  @KeepFieldType
  static HistoryViewModel keepFieldType;
}
