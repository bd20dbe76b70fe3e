/*
 * Builds GetJobDetailLocationUiParamsUseCase for Dagger from three providers: a UserRepository, a
 * ResourceResolver and a PermissionManager. Unlike the no-dependency factories, a new factory
 * object is made per create() call because it holds these providers. Each get() resolves all three
 * and passes them to newInstance, which calls the use case's constructor.
 */
package com.landevo.feature.job.detail;

import com.landevo.common.ResourceResolver;
import com.landevo.repository.UserRepository;
import com.landevo.utils.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetJobDetailLocationUiParamsUseCase_Factory implements Factory<GetJobDetailLocationUiParamsUseCase> {
  // Queried on every get(), so the repository's lifetime follows this provider's scope.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  // Supplies the permission helper handed to the use case as its third constructor argument.
  private final Provider<PermissionManager> permissionManagerProvider;

  public GetJobDetailLocationUiParamsUseCase_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.resourceResolverProvider = resourceResolverProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public GetJobDetailLocationUiParamsUseCase get() {
    // Order must match newInstance's signature: repository, resolver, then permission manager.
    // Swapping two providers of different types would not compile, but reordering the parameters
    // would require changing both places.
    return newInstance(userRepositoryProvider.get(), resourceResolverProvider.get(), permissionManagerProvider.get());
  }

  public static GetJobDetailLocationUiParamsUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new GetJobDetailLocationUiParamsUseCase_Factory(userRepositoryProvider, resourceResolverProvider, permissionManagerProvider);
  }

  // Direct construction path for callers that already hold the three dependencies and need no
  // providers.
  public static GetJobDetailLocationUiParamsUseCase newInstance(
      UserRepository userRepository, ResourceResolver resourceResolver,
      PermissionManager permissionManager) {
    return new GetJobDetailLocationUiParamsUseCase(userRepository, resourceResolver, permissionManager);
  }
}
