/*
 * Holds GdprViewModel's fully qualified name as text for KeyModule's lazy class key, so a code
 * shrinker that renames the class can update it.
 */
package zalvenia.infrastructure.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class GdprViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "zalvenia.infrastructure.viewModels.GdprViewModel";
}
