/*
 * Carries the view model's class name as a string for the lazily keyed instance map.
 */
package myPack.pack.ui.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class NewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "myPack.pack.ui.viewModels.NewsViewModel";

  /**
   * Holds a typed reference to the class the string names.
   */
  @KeepFieldType
  static NewsViewModel keepFieldType;
}
