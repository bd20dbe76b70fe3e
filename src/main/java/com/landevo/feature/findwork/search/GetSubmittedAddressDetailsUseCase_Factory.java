/*
 * Constructs GetSubmittedAddressDetailsUseCase for Dagger from providers of PlacesRepository,
 * PermissionManager and AddLocationToHistoryUseCase. It needs the same inputs as
 * GetSelectedResultDetailsUseCase_Factory except UserRepository. Only get() resolves the
 * providers, and it does so anew on each call.
 */
package com.landevo.feature.findwork.search;

import com.landevo.feature.findwork.search.data.PlacesRepository;
import com.landevo.utils.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSubmittedAddressDetailsUseCase_Factory implements Factory<GetSubmittedAddressDetailsUseCase> {
  private final Provider<PlacesRepository> placesRepositoryProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * Resolved on every get(), so each use case built here receives its own
   * AddLocationToHistoryUseCase request.
   */
  private final Provider<AddLocationToHistoryUseCase> addLocationToHistoryUseCaseProvider;

  public GetSubmittedAddressDetailsUseCase_Factory(
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<AddLocationToHistoryUseCase> addLocationToHistoryUseCaseProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.addLocationToHistoryUseCaseProvider = addLocationToHistoryUseCaseProvider;
  }

  @Override
  public GetSubmittedAddressDetailsUseCase get() {
    // Resolves the three providers in order, then calls newInstance. Nothing is cached between
    // calls.
    return newInstance(placesRepositoryProvider.get(), permissionManagerProvider.get(), addLocationToHistoryUseCaseProvider.get());
  }

  public static GetSubmittedAddressDetailsUseCase_Factory create(
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<AddLocationToHistoryUseCase> addLocationToHistoryUseCaseProvider) {
    return new GetSubmittedAddressDetailsUseCase_Factory(placesRepositoryProvider, permissionManagerProvider, addLocationToHistoryUseCaseProvider);
  }

  /**
   * Direct construction path whose argument order must match the GetSubmittedAddressDetailsUseCase
   * constructor.
   */
  public static GetSubmittedAddressDetailsUseCase newInstance(PlacesRepository placesRepository,
      PermissionManager permissionManager,
      AddLocationToHistoryUseCase addLocationToHistoryUseCase) {
    return new GetSubmittedAddressDetailsUseCase(placesRepository, permissionManager, addLocationToHistoryUseCase);
  }
}
