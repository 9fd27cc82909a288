/*
 * Supplies HeadsetReceiver objects, each created in newInstance with the Context resolved from the
 * stored provider when get() runs. That Context carries the ApplicationContext qualifier, the
 * binding declares no scope, and nothing here reuses an earlier receiver.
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
public final class HeadsetReceiver_Factory implements Factory<HeadsetReceiver> {
  private final Provider<Context> contextProvider;

  public HeadsetReceiver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HeadsetReceiver get() {
    return newInstance(contextProvider.get());
  }

  public static HeadsetReceiver_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new HeadsetReceiver_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static HeadsetReceiver_Factory create(Provider<Context> contextProvider) {
    // Takes a Dagger provider as it is, while the other overload wraps a javax.inject one first.
    return new HeadsetReceiver_Factory(contextProvider);
  }

  public static HeadsetReceiver newInstance(Context context) {
    return new HeadsetReceiver(context);
  }
}
