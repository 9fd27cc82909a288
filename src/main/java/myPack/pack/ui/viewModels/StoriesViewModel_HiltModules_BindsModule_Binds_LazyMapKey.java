/*
 * Keeps the key's class name as a string that shrinking can rename with the class; the typed field
 * keeps StoriesViewModel retained.
 */
package myPack.pack.ui.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class StoriesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "myPack.pack.ui.viewModels.StoriesViewModel";

  @KeepFieldType
  static StoriesViewModel keepFieldType;
}
