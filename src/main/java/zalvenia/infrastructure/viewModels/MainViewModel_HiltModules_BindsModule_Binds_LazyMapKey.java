/*
 * Holds MainViewModel's fully qualified name as text for BindsModule's lazy map key;
 * IdentifierNameString keeps it in step with class renaming.
 */
package zalvenia.infrastructure.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "zalvenia.infrastructure.viewModels.MainViewModel";
}
