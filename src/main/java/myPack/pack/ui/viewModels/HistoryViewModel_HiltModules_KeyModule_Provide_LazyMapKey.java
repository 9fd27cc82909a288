/*
 * Names the view model's class as a string so the key-set entry can refer to it without loading
 * the class.
 */
package myPack.pack.ui.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "myPack.pack.ui.viewModels.HistoryViewModel";

  /**
   * Ties the string to the real class through a typed field.
   */
  @KeepFieldType
  static HistoryViewModel keepFieldType;
}
