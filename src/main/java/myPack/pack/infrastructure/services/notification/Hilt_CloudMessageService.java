/*
 * Base class for CloudMessageService that, as a Firebase messaging service, fills its fields from
 * a Hilt service component. onCreate injects before the Firebase superclass runs its own setup,
 * and the component manager is created lazily on first request and reused afterwards.
 */
package myPack.pack.infrastructure.services.notification;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CloudMessageService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the second check inside the lock stops two threads creating separate managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }


  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  public void inject() {
    // The flag makes injection run once, even if inject is called again.
    if (!injected) {
      injected = true;
      ((CloudMessageService_GeneratedInjector) generatedComponent()).injectCloudMessageService((CloudMessageService) UnsafeCasts.<CloudMessageService>unsafeCast(this));
    }
  }
}
