/*
 * Holds the class name used as the key-set map key; the annotation lets shrinking rename the
 * string with the class, and the typed field keeps the class retained.
 */
package myPack.pack.ui.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RedPhoneViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "myPack.pack.ui.viewModels.RedPhoneViewModel";

  @KeepFieldType
  static RedPhoneViewModel keepFieldType;
}
