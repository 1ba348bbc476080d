/*
 * Supplies an AppService for dependency injection. get() takes a MuseumRetrofit from the held
 * provider and passes it to the static provideAppService, which asks ApiModule.INSTANCE to build
 * the service.
 */
package net.evderen.gugong.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.evderen.gugong.components.network.MuseumRetrofit;
import net.evderen.gugong.data.remote.api.AppService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideAppServiceFactory implements Provider<AppService> {
  // This provider is asked again on every get() call, and nothing is cached here.
  private final Provider<MuseumRetrofit> retrofitProvider;

  private ApiModule_ProvideAppServiceFactory(Provider<MuseumRetrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppService get() {
    return provideAppService(retrofitProvider.get());
  }

  public static ApiModule_ProvideAppServiceFactory create(Provider<MuseumRetrofit> retrofitProvider) {
    return new ApiModule_ProvideAppServiceFactory(retrofitProvider);
  }

  public static AppService provideAppService(MuseumRetrofit museumRetrofit) {
    // Throws rather than return null if ApiModule builds no service.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAppService(museumRetrofit));
  }
}
