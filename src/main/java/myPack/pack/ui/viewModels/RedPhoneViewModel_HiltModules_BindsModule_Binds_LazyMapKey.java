/*
 * Holds the class name used as the lazy map key; the string annotation lets shrinking rename it
 * along with the class, and the typed field keeps that class from being removed.
 */
package myPack.pack.ui.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RedPhoneViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "myPack.pack.ui.viewModels.RedPhoneViewModel";

  @KeepFieldType
  static RedPhoneViewModel keepFieldType;
}
