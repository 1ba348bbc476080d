/*
 * Supplies an ArticleService for dependency injection. get() obtains a MuseumRetrofit from the
 * held provider, then the static provideArticleService asks ApiModule.INSTANCE to build the
 * service from it.
 */
package net.evderen.gugong.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.evderen.gugong.components.network.MuseumRetrofit;
import net.evderen.gugong.data.remote.api.ArticleService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideArticleServiceFactory implements Provider<ArticleService> {
  // Read afresh on every get() call, so this factory keeps no ArticleService of its own.
  private final Provider<MuseumRetrofit> retrofitProvider;

  private ApiModule_ProvideArticleServiceFactory(Provider<MuseumRetrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ArticleService get() {
    return provideArticleService(retrofitProvider.get());
  }

  public static ApiModule_ProvideArticleServiceFactory create(Provider<MuseumRetrofit> retrofitProvider) {
    return new ApiModule_ProvideArticleServiceFactory(retrofitProvider);
  }

  public static ArticleService provideArticleService(MuseumRetrofit museumRetrofit) {
    // If ApiModule returns null, this throws rather than pass the null on.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideArticleService(museumRetrofit));
  }
}
