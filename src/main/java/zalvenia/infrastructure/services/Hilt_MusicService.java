/*
 * Hilt base class for MusicService on the plain Android Service. Fields are injected in onCreate
 * before the superclass runs, through an entry point cast from the lazily created service
 * component.
 */
package zalvenia.infrastructure.services;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MusicService extends Service implements GeneratedComponentManagerHolder {

  private final Object componentManagerLock = new Object();
  /**
   * Volatile and guarded by componentManagerLock, so concurrent callers of componentManager share
   * one instance.
   */
  private volatile ServiceComponentManager componentManager;

  private boolean injected = false;

  public Hilt_MusicService() {
      super();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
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
    if (!injected) {
      injected = true;
      ((MusicService_GeneratedInjector) generatedComponent())
          .injectMusicService(
              UnsafeCasts.unsafeCast(this));

    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injecting before super.onCreate means a subclass's onCreate can use its player, receivers
    // manager and other injected fields right after calling super.onCreate.
    inject();
    super.onCreate();
  }

}
