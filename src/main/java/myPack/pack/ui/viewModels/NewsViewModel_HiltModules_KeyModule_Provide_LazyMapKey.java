/*
 * Gives the key-set entry the view model's class name as a string, so the class is not loaded.
 */
package myPack.pack.ui.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class NewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "myPack.pack.ui.viewModels.NewsViewModel";

  /**
   * Keeps the named class referenced through a typed field.
   */
  @KeepFieldType
  static NewsViewModel keepFieldType;
}
