/*
 * Base class that wires CloudMessageService into Hilt. onCreate first injects fields through the
 * service component, then continues the FirebaseMessagingService startup. The component manager is
 * created lazily under its own lock and shared by all later lookups.
 */
package zalvenia.infrastructure.services;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CloudMessageService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {

  private final Object componentManagerLock = new Object();
  private volatile ServiceComponentManager componentManager;

  private boolean injected = false;

  public Hilt_CloudMessageService() {
      super();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked: the volatile field lets the unlocked check see a finished manager, and the
    // locked recheck keeps two threads from creating two.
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

  public void inject() {
    // The flag limits injection to once per instance, even if inject is called again after
    // onCreate.
    if (!injected) {
      injected = true;
      ((CloudMessageService_GeneratedInjector) generatedComponent())
          .injectCloudMessageService(
              UnsafeCasts.unsafeCast(this));

    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

}
