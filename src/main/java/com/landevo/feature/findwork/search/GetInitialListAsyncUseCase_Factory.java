/*
 * Constructs GetInitialListAsyncUseCase for Dagger from providers of PermissionManager,
 * FindWorkSignedInRepository, UserRepository and ResourceResolver. The SearchLocationAsyncUseCase
 * and FindWorkSearchViewModel factories also take a GetInitialListAsyncUseCase provider. A get()
 * here can therefore run as part of building either of them. Construction is deferred: the
 * constructor and create() store providers, and only get() resolves them.
 */
package com.landevo.feature.findwork.search;

import com.landevo.common.ResourceResolver;
import com.landevo.feature.findwork.data.FindWorkSignedInRepository;
import com.landevo.repository.UserRepository;
import com.landevo.utils.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInitialListAsyncUseCase_Factory implements Factory<GetInitialListAsyncUseCase> {
  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * Holds a provider of FindWorkSignedInRepository, as its type shows, and is passed on under that
   * type.
   */
  private final Provider<FindWorkSignedInRepository> findWorkLocalRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  public GetInitialListAsyncUseCase_Factory(Provider<PermissionManager> permissionManagerProvider,
      Provider<FindWorkSignedInRepository> findWorkLocalRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.findWorkLocalRepositoryProvider = findWorkLocalRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.resourceResolverProvider = resourceResolverProvider;
  }

  @Override
  public GetInitialListAsyncUseCase get() {
    // Resolves the four providers in parameter order, then constructs the use case. Each call
    // repeats this and returns a new instance.
    return newInstance(permissionManagerProvider.get(), findWorkLocalRepositoryProvider.get(), userRepositoryProvider.get(), resourceResolverProvider.get());
  }

  public static GetInitialListAsyncUseCase_Factory create(Provider<PermissionManager> permissionManagerProvider,
      Provider<FindWorkSignedInRepository> findWorkLocalRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    return new GetInitialListAsyncUseCase_Factory(permissionManagerProvider, findWorkLocalRepositoryProvider, userRepositoryProvider, resourceResolverProvider);
  }

  /**
   * Argument order must follow the GetInitialListAsyncUseCase constructor. Two parameters share no
   * type here, so a reordering would fail to compile rather than mis-wire.
   */
  public static GetInitialListAsyncUseCase newInstance(
      PermissionManager permissionManager, FindWorkSignedInRepository findWorkLocalRepository,
      UserRepository userRepository, ResourceResolver resourceResolver) {
    return new GetInitialListAsyncUseCase(permissionManager, findWorkLocalRepository, userRepository, resourceResolver);
  }
}
