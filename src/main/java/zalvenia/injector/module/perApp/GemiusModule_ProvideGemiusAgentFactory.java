/*
 * Adapts GemiusModule.provideGemiusAgent to Dagger's Factory interface, holding the module and
 * providers for Context and ApiManager. Each get call resolves both dependencies and passes them
 * through the static helper to the module. That helper rejects a null agent with a
 * NullPointerException.
 */
package zalvenia.injector.module.perApp;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.domain.api.ApiManager;

import javax.inject.Provider;

import zalvenia.gemius.GemiusAgent;

public final class GemiusModule_ProvideGemiusAgentFactory implements Factory<GemiusAgent> {
  private final GemiusModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ApiManager> apiManagerProvider;

  public GemiusModule_ProvideGemiusAgentFactory(GemiusModule module, Provider<Context> contextProvider, Provider<ApiManager> apiManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public GemiusAgent get() {
    // Java evaluates the arguments left to right, so the Context provider is called before the
    // ApiManager provider. Both providers are called again on each get.
    return provideGemiusAgent(module, contextProvider.get(), apiManagerProvider.get());
  }

  public static GemiusModule_ProvideGemiusAgentFactory create(GemiusModule module, Provider<Context> contextProvider, Provider<ApiManager> apiManagerProvider) {
    return new GemiusModule_ProvideGemiusAgentFactory(module, contextProvider, apiManagerProvider);
  }

  public static GemiusAgent provideGemiusAgent(GemiusModule instance, Context context, ApiManager apiManager) {
    // The null check applies because the module method is not @Nullable, so a null return fails at
    // this point.
    return Preconditions.checkNotNull(instance.provideGemiusAgent(context, apiManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
