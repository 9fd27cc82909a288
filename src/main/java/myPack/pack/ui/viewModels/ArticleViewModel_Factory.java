/*
 * A Dagger factory that builds ArticleViewModel. It holds a provider of ArticleRepository, and
 * each get call takes a repository from it and passes that to newInstance. The create overloads
 * accept either a javax.inject provider, which is wrapped through Providers.asDaggerProvider, or a
 * Dagger provider, which is used as is.
 */
package myPack.pack.ui.viewModels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import myPack.pack.infrastructure.repositories.ArticleRepository;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class ArticleViewModel_Factory implements Factory<ArticleViewModel> {
    private final Provider<ArticleRepository> articleRepositoryProvider;

    public ArticleViewModel_Factory(Provider<ArticleRepository> articleRepositoryProvider) {
        this.articleRepositoryProvider = articleRepositoryProvider;
    }

    @Override // javax.inject.Provider
    public ArticleViewModel get() {
        // The repository is fetched from the provider on every call rather than cached in the
        // factory, so each call builds a new view model.
        return newInstance(this.articleRepositoryProvider.get());
    }

    public static ArticleViewModel_Factory create(javax.inject.Provider<ArticleRepository> articleRepositoryProvider) {
        return new ArticleViewModel_Factory(Providers.asDaggerProvider(articleRepositoryProvider));
    }

    public static ArticleViewModel_Factory create(Provider<ArticleRepository> articleRepositoryProvider) {
        return new ArticleViewModel_Factory(articleRepositoryProvider);
    }

    /**
     * Static, so code that already holds a repository can build the view model without a factory
     * instance.
     */
    public static ArticleViewModel newInstance(ArticleRepository articleRepository) {
        return new ArticleViewModel(articleRepository);
    }
}
