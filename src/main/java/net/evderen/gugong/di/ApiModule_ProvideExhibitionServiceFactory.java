/*
 * Supplies an ExhibitionService for dependency injection. get() fetches a MuseumRetrofit from the
 * held provider and hands it to the static provideExhibitionService, which asks ApiModule.INSTANCE
 * to build the service.
 */
package net.evderen.gugong.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.evderen.gugong.components.network.MuseumRetrofit;
import net.evderen.gugong.data.remote.api.ExhibitionService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideExhibitionServiceFactory implements Provider<ExhibitionService> {
  // Consulted on every get() call, and no ExhibitionService is cached in this factory.
  private final Provider<MuseumRetrofit> retrofitProvider;

  private ApiModule_ProvideExhibitionServiceFactory(Provider<MuseumRetrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExhibitionService get() {
    return provideExhibitionService(retrofitProvider.get());
  }

  public static ApiModule_ProvideExhibitionServiceFactory create(Provider<MuseumRetrofit> retrofitProvider) {
    // The constructor is private, so this is the only way to make an instance.
    return new ApiModule_ProvideExhibitionServiceFactory(retrofitProvider);
  }

  public static ExhibitionService provideExhibitionService(MuseumRetrofit museumRetrofit) {
    // Throws if ApiModule hands back null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideExhibitionService(museumRetrofit));
  }
}
