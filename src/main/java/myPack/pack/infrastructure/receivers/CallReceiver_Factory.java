/*
 * Creates CallReceiver instances for injection. get() pulls a Context from the provider and passes
 * it straight to the CallReceiver constructor through newInstance. Because the binding is
 * unscoped, each call returns a fresh receiver.
 */
package myPack.pack.infrastructure.receivers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CallReceiver_Factory implements Factory<CallReceiver> {
  private final Provider<Context> contextProvider;

  public CallReceiver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CallReceiver get() {
    // Both create overloads end up on this same path; the javax.inject one only wraps its
    // provider.
    return newInstance(contextProvider.get());
  }

  public static CallReceiver_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new CallReceiver_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static CallReceiver_Factory create(Provider<Context> contextProvider) {
    return new CallReceiver_Factory(contextProvider);
  }

  public static CallReceiver newInstance(Context context) {
    return new CallReceiver(context);
  }
}
