/*
 * Creates AddLocationToHistoryUseCase instances for Dagger from a provider of
 * FindWorkSignedInRepository. get() asks the stored provider for a repository on each call and
 * passes it to newInstance, so every get() constructs a new use case. create() only wraps the
 * provider and builds nothing yet.
 */
package com.landevo.feature.findwork.search;

import com.landevo.feature.findwork.data.FindWorkSignedInRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLocationToHistoryUseCase_Factory implements Factory<AddLocationToHistoryUseCase> {
  private final Provider<FindWorkSignedInRepository> findWorkLocalRepositoryProvider;

  public AddLocationToHistoryUseCase_Factory(
      Provider<FindWorkSignedInRepository> findWorkLocalRepositoryProvider) {
    this.findWorkLocalRepositoryProvider = findWorkLocalRepositoryProvider;
  }

  @Override
  public AddLocationToHistoryUseCase get() {
    // The provider is asked at each get(), so whether callers share one repository depends on how
    // that provider is bound.
    return newInstance(findWorkLocalRepositoryProvider.get());
  }

  public static AddLocationToHistoryUseCase_Factory create(
      Provider<FindWorkSignedInRepository> findWorkLocalRepositoryProvider) {
    return new AddLocationToHistoryUseCase_Factory(findWorkLocalRepositoryProvider);
  }

  /**
   * Static so callers holding a repository directly can build the use case without any provider.
   */
  public static AddLocationToHistoryUseCase newInstance(
      FindWorkSignedInRepository findWorkLocalRepository) {
    return new AddLocationToHistoryUseCase(findWorkLocalRepository);
  }
}
