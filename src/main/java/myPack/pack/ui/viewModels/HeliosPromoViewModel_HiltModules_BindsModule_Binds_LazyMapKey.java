/*
 * Holds the view model's fully qualified class name so the lazy map key can name the class without
 * loading it.
 */
package myPack.pack.ui.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HeliosPromoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "myPack.pack.ui.viewModels.HeliosPromoViewModel";

  /**
   * The typed field keeps a reference to the class that the string names.
   */
  @KeepFieldType
  static HeliosPromoViewModel keepFieldType;
}
