/*
 * Holds ChartViewModel's fully qualified name as text for BindsModule's LazyClassKey entry, so the
 * map key is a string and ChartViewModel need not be loaded to build it.
 */
package zalvenia.infrastructure.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ChartViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "zalvenia.infrastructure.viewModels.ChartViewModel";
}
