/*
 * Constructs GetSelectedResultDetailsUseCase for Dagger from providers of PlacesRepository,
 * PermissionManager, AddLocationToHistoryUseCase and UserRepository. The
 * AddLocationToHistoryUseCase dependency is itself built from a FindWorkSignedInRepository.
 * Resolving this factory can therefore reach that repository as well.
 * FindWorkSearchViewModel_Factory takes this use case as one of its seven inputs.
 */
package com.landevo.feature.findwork.search;

import com.landevo.feature.findwork.search.data.PlacesRepository;
import com.landevo.repository.UserRepository;
import com.landevo.utils.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSelectedResultDetailsUseCase_Factory implements Factory<GetSelectedResultDetailsUseCase> {
  private final Provider<PlacesRepository> placesRepositoryProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * Holding the use case behind a provider means a new AddLocationToHistoryUseCase is requested on
   * every get(), not once per factory.
   */
  private final Provider<AddLocationToHistoryUseCase> addLocationToHistoryUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetSelectedResultDetailsUseCase_Factory(
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<AddLocationToHistoryUseCase> addLocationToHistoryUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.addLocationToHistoryUseCaseProvider = addLocationToHistoryUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetSelectedResultDetailsUseCase get() {
    // Providers are resolved left to right before the constructor runs. An exception from any of
    // them stops construction, and no partial use case is returned.
    return newInstance(placesRepositoryProvider.get(), permissionManagerProvider.get(), addLocationToHistoryUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static GetSelectedResultDetailsUseCase_Factory create(
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<AddLocationToHistoryUseCase> addLocationToHistoryUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetSelectedResultDetailsUseCase_Factory(placesRepositoryProvider, permissionManagerProvider, addLocationToHistoryUseCaseProvider, userRepositoryProvider);
  }

  /**
   * Static so the use case can be built directly from existing objects, bypassing providers. The
   * order matches the constructor.
   */
  public static GetSelectedResultDetailsUseCase newInstance(PlacesRepository placesRepository,
      PermissionManager permissionManager,
      AddLocationToHistoryUseCase addLocationToHistoryUseCase, UserRepository userRepository) {
    return new GetSelectedResultDetailsUseCase(placesRepository, permissionManager, addLocationToHistoryUseCase, userRepository);
  }
}
