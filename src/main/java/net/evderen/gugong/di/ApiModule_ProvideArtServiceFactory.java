/*
 * Supplies an ArtService for dependency injection. get() takes a MuseumRetrofit from the held
 * provider, and the static provideArtService has ApiModule.INSTANCE build the service from it.
 */
package net.evderen.gugong.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.evderen.gugong.components.network.MuseumRetrofit;
import net.evderen.gugong.data.remote.api.ArtService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideArtServiceFactory implements Provider<ArtService> {
  // This provider is queried on every get() call, and no ArtService is kept between calls.
  private final Provider<MuseumRetrofit> retrofitProvider;

  private ApiModule_ProvideArtServiceFactory(Provider<MuseumRetrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ArtService get() {
    return provideArtService(retrofitProvider.get());
  }

  public static ApiModule_ProvideArtServiceFactory create(Provider<MuseumRetrofit> retrofitProvider) {
    return new ApiModule_ProvideArtServiceFactory(retrofitProvider);
  }

  public static ArtService provideArtService(MuseumRetrofit museumRetrofit) {
    // A null result from ApiModule causes a throw instead of a return.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideArtService(museumRetrofit));
  }
}
