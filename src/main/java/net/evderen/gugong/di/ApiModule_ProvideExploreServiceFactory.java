/*
 * Supplies an ExploreService for dependency injection. get() pulls a MuseumRetrofit from the held
 * provider, then the static provideExploreService has ApiModule.INSTANCE build the service from
 * it.
 */
package net.evderen.gugong.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.evderen.gugong.components.network.MuseumRetrofit;
import net.evderen.gugong.data.remote.api.ExploreService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideExploreServiceFactory implements Provider<ExploreService> {
  // Asked for a MuseumRetrofit on every get() call, and no ExploreService is cached here.
  private final Provider<MuseumRetrofit> retrofitProvider;

  private ApiModule_ProvideExploreServiceFactory(Provider<MuseumRetrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExploreService get() {
    return provideExploreService(retrofitProvider.get());
  }

  public static ApiModule_ProvideExploreServiceFactory create(Provider<MuseumRetrofit> retrofitProvider) {
    return new ApiModule_ProvideExploreServiceFactory(retrofitProvider);
  }

  public static ExploreService provideExploreService(MuseumRetrofit museumRetrofit) {
    // Throws if ApiModule returns null instead of a service.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideExploreService(museumRetrofit));
  }
}
