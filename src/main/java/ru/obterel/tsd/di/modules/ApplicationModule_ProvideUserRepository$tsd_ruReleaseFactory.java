/*
 * Produces a UserRepository each time get is called by fetching a UserRepositoryImpl from the
 * stored provider and passing it, with the stored ApplicationModule, through the static
 * provideUserRepository, which delegates to the module's method of the same name. Construction,
 * whether direct or through create, only records the module and the provider.
 */
package ru.obterel.tsd.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.obterel.data.repository.UserRepositoryImpl;
import ru.obterel.domain.repository.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideUserRepository$tsd_ruReleaseFactory implements Factory<UserRepository> {
  private final ApplicationModule module;

  private final Provider<UserRepositoryImpl> userRepositoryProvider;

  public ApplicationModule_ProvideUserRepository$tsd_ruReleaseFactory(ApplicationModule module,
      Provider<UserRepositoryImpl> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserRepository get() {
    // The provider is consulted on every get, so repeated calls yield the same or different
    // repositories depending only on the provider and the module.
    return provideUserRepository(module, userRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideUserRepository$tsd_ruReleaseFactory create(
      ApplicationModule module, Provider<UserRepositoryImpl> userRepositoryProvider) {
    return new ApplicationModule_ProvideUserRepository$tsd_ruReleaseFactory(module, userRepositoryProvider);
  }

  public static UserRepository provideUserRepository(ApplicationModule instance,
      UserRepositoryImpl userRepository) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before the cast to UserRepository.
    return (UserRepository) Preconditions.checkNotNullFromProvides(instance.provideUserRepository(userRepository));
  }
}
