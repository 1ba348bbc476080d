/*
 * Supplies a UserService for dependency injection. get() obtains a MuseumRetrofit from the held
 * provider, and the static provideUserService asks ApiModule.INSTANCE to build the service from
 * it.
 */
package net.evderen.gugong.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.evderen.gugong.components.network.MuseumRetrofit;
import net.evderen.gugong.data.remote.api.UserService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideUserServiceFactory implements Provider<UserService> {
  // Queried on each get() call, and no UserService is stored in this factory.
  private final Provider<MuseumRetrofit> retrofitProvider;

  private ApiModule_ProvideUserServiceFactory(Provider<MuseumRetrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    return provideUserService(retrofitProvider.get());
  }

  public static ApiModule_ProvideUserServiceFactory create(Provider<MuseumRetrofit> retrofitProvider) {
    return new ApiModule_ProvideUserServiceFactory(retrofitProvider);
  }

  public static UserService provideUserService(MuseumRetrofit museumRetrofit) {
    // Throws rather than return null when ApiModule yields no service.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideUserService(museumRetrofit));
  }
}
