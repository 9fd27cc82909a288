/*
 * Names the view model's class as a string for the key-set map key, so the class does not need to
 * be loaded.
 */
package myPack.pack.ui.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class HeliosPromoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "myPack.pack.ui.viewModels.HeliosPromoViewModel";

  /**
   * The field keeps the named class referenced alongside the string.
   */
  @KeepFieldType
  static HeliosPromoViewModel keepFieldType;
}
