/*
 * Holds ChartViewModel's fully qualified name as text for KeyModule's LazyClassKey entry;
 * IdentifierNameString lets a code shrinker rewrite it if the class is renamed.
 */
package zalvenia.infrastructure.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChartViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "zalvenia.infrastructure.viewModels.ChartViewModel";
}
