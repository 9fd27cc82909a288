/*
 * Builds RedPhoneViewModel instances, which take no constructor arguments, so the factory keeps no
 * providers. Each get() returns a new RedPhoneViewModel from newInstance. create() returns the
 * INSTANCE held by RedPhoneFactoryHolder instead of a new factory.
 */
package zalvenia.infrastructure.viewModels;

import factories.RedPhoneFactoryHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RedPhoneViewModel_Factory implements Factory<RedPhoneViewModel> {
  @Override
  public RedPhoneViewModel get() {
    return newInstance();
  }

  public static RedPhoneViewModel_Factory create() {
    return RedPhoneFactoryHolder.INSTANCE;
  }

  public static RedPhoneViewModel newInstance() {
    return new RedPhoneViewModel();
  }
}
