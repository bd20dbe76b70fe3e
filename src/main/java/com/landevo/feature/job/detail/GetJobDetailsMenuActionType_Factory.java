/*
 * Builds GetJobDetailsMenuActionType for Dagger from a PrepareMenuListOptionsUseCase provider and
 * a ResourceResolver provider. get() resolves both on each call and passes them to newInstance,
 * which invokes the constructor. The menu-options use case is itself provided by Dagger, so it can
 * be built by its own factory.
 */
package com.landevo.feature.job.detail;

import com.landevo.common.ResourceResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetJobDetailsMenuActionType_Factory implements Factory<GetJobDetailsMenuActionType> {
  // Resolved anew on every get(); whether the menu-options use case is shared depends on this
  // provider's scope.
  private final Provider<PrepareMenuListOptionsUseCase> prepareMenuListOptionsUseCaseProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  public GetJobDetailsMenuActionType_Factory(
      Provider<PrepareMenuListOptionsUseCase> prepareMenuListOptionsUseCaseProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    this.prepareMenuListOptionsUseCaseProvider = prepareMenuListOptionsUseCaseProvider;
    this.resourceResolverProvider = resourceResolverProvider;
  }

  @Override
  public GetJobDetailsMenuActionType get() {
    // Provider order mirrors newInstance: menu-options use case first, resolver second.
    return newInstance(prepareMenuListOptionsUseCaseProvider.get(), resourceResolverProvider.get());
  }

  public static GetJobDetailsMenuActionType_Factory create(
      Provider<PrepareMenuListOptionsUseCase> prepareMenuListOptionsUseCaseProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    return new GetJobDetailsMenuActionType_Factory(prepareMenuListOptionsUseCaseProvider, resourceResolverProvider);
  }

  public static GetJobDetailsMenuActionType newInstance(
      PrepareMenuListOptionsUseCase prepareMenuListOptionsUseCase,
      ResourceResolver resourceResolver) {
    return new GetJobDetailsMenuActionType(prepareMenuListOptionsUseCase, resourceResolver);
  }
}
