/*
 * Constructs SearchLocationAsyncUseCase for Dagger from providers of PlacesRepository,
 * PermissionManager and GetInitialListAsyncUseCase. Because one input is
 * GetInitialListAsyncUseCase, a single get() here also resolves that use case's four dependencies.
 * FindWorkSearchViewModel_Factory then consumes the result.
 */
package com.landevo.feature.findwork.search;

import com.landevo.feature.findwork.search.data.PlacesRepository;
import com.landevo.utils.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchLocationAsyncUseCase_Factory implements Factory<SearchLocationAsyncUseCase> {
  private final Provider<PlacesRepository> placesRepositoryProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * Asked on each get(), so every SearchLocationAsyncUseCase built here requests its own
   * GetInitialListAsyncUseCase.
   */
  private final Provider<GetInitialListAsyncUseCase> getInitialListAsyncUseCaseProvider;

  public SearchLocationAsyncUseCase_Factory(Provider<PlacesRepository> placesRepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GetInitialListAsyncUseCase> getInitialListAsyncUseCaseProvider) {
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.getInitialListAsyncUseCaseProvider = getInitialListAsyncUseCaseProvider;
  }

  @Override
  public SearchLocationAsyncUseCase get() {
    // Resolves the three providers in order, then constructs the use case. A failure in any
    // provider aborts the build.
    return newInstance(placesRepositoryProvider.get(), permissionManagerProvider.get(), getInitialListAsyncUseCaseProvider.get());
  }

  public static SearchLocationAsyncUseCase_Factory create(
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GetInitialListAsyncUseCase> getInitialListAsyncUseCaseProvider) {
    return new SearchLocationAsyncUseCase_Factory(placesRepositoryProvider, permissionManagerProvider, getInitialListAsyncUseCaseProvider);
  }

  /**
   * Takes ready objects, with the same argument order as the SearchLocationAsyncUseCase
   * constructor.
   */
  public static SearchLocationAsyncUseCase newInstance(PlacesRepository placesRepository,
      PermissionManager permissionManager,
      GetInitialListAsyncUseCase getInitialListAsyncUseCase) {
    return new SearchLocationAsyncUseCase(placesRepository, permissionManager, getInitialListAsyncUseCase);
  }
}
