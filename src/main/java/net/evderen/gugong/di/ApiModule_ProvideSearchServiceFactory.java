/*
 * Supplies a SearchService for dependency injection. get() fetches a MuseumRetrofit from the held
 * provider and passes it to the static provideSearchService, which asks ApiModule.INSTANCE to
 * build the service.
 */
package net.evderen.gugong.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.evderen.gugong.components.network.MuseumRetrofit;
import net.evderen.gugong.data.remote.api.SearchService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideSearchServiceFactory implements Provider<SearchService> {
  // Called on each get(), so this factory holds no SearchService between calls.
  private final Provider<MuseumRetrofit> retrofitProvider;

  private ApiModule_ProvideSearchServiceFactory(Provider<MuseumRetrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchService get() {
    return provideSearchService(retrofitProvider.get());
  }

  public static ApiModule_ProvideSearchServiceFactory create(Provider<MuseumRetrofit> retrofitProvider) {
    return new ApiModule_ProvideSearchServiceFactory(retrofitProvider);
  }

  public static SearchService provideSearchService(MuseumRetrofit museumRetrofit) {
    // A null from ApiModule causes a throw here instead of a null return.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideSearchService(museumRetrofit));
  }
}
