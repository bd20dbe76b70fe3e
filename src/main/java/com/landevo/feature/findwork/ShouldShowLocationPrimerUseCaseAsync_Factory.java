/*
 * Builds ShouldShowLocationPrimerUseCaseAsync objects for Dagger from a PermissionManager, a
 * FindWorkSignedInRepository and a MyJobsManager. The constructor stores the three providers, and
 * each get() resolves them. Their values then flow through newInstance into the use case's
 * constructor, while create wraps the providers for graph wiring.
 */
package com.landevo.feature.findwork;

import com.landevo.feature.findwork.data.FindWorkSignedInRepository;
import com.landevo.managers.MyJobsManager;
import com.landevo.utils.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowLocationPrimerUseCaseAsync_Factory implements Factory<ShouldShowLocationPrimerUseCaseAsync> {
  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * Supplies the FindWorkSignedInRepository, which newInstance passes as the use case's second
   * constructor argument.
   */
  private final Provider<FindWorkSignedInRepository> localConfigRepositoryProvider;

  private final Provider<MyJobsManager> jobsManagerProvider;

  public ShouldShowLocationPrimerUseCaseAsync_Factory(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<FindWorkSignedInRepository> localConfigRepositoryProvider,
      Provider<MyJobsManager> jobsManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.localConfigRepositoryProvider = localConfigRepositoryProvider;
    this.jobsManagerProvider = jobsManagerProvider;
  }

  @Override
  public ShouldShowLocationPrimerUseCaseAsync get() {
    // Resolution order follows the use case constructor: permission manager, then signed-in
    // repository, then jobs manager.
    return newInstance(permissionManagerProvider.get(), localConfigRepositoryProvider.get(), jobsManagerProvider.get());
  }

  public static ShouldShowLocationPrimerUseCaseAsync_Factory create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<FindWorkSignedInRepository> localConfigRepositoryProvider,
      Provider<MyJobsManager> jobsManagerProvider) {
    return new ShouldShowLocationPrimerUseCaseAsync_Factory(permissionManagerProvider, localConfigRepositoryProvider, jobsManagerProvider);
  }

  public static ShouldShowLocationPrimerUseCaseAsync newInstance(
      PermissionManager permissionManager, FindWorkSignedInRepository findWorkSignedInRepository,
      MyJobsManager jobsManager) {
    return new ShouldShowLocationPrimerUseCaseAsync(permissionManager, findWorkSignedInRepository, jobsManager);
  }
}
