/*
 * Supplies ValidateUserMeetsJobBadgeRequirementsUseCaseAsync to Dagger from an InternalApi
 * provider and a GetUserMissingBadgesUseCaseSync provider. The providers are stored at
 * construction and resolved together on each get(). get() then delegates to newInstance, the same
 * method callers use when they already hold both dependencies.
 */
package com.landevo.feature.job.acceptance.usecase;

import com.landevo.network.InternalApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ValidateUserMeetsJobBadgeRequirementsUseCaseAsync_Factory implements Factory<ValidateUserMeetsJobBadgeRequirementsUseCaseAsync> {
  // Stored unresolved, so the API client is obtained only when a use case is built.
  private final Provider<InternalApi> internalApiProvider;

  private final Provider<GetUserMissingBadgesUseCaseSync> getUserMissingBadgesUseCaseSyncProvider;

  public ValidateUserMeetsJobBadgeRequirementsUseCaseAsync_Factory(
      Provider<InternalApi> internalApiProvider,
      Provider<GetUserMissingBadgesUseCaseSync> getUserMissingBadgesUseCaseSyncProvider) {
    this.internalApiProvider = internalApiProvider;
    this.getUserMissingBadgesUseCaseSyncProvider = getUserMissingBadgesUseCaseSyncProvider;
  }

  @Override
  public ValidateUserMeetsJobBadgeRequirementsUseCaseAsync get() {
    // Resolves the API provider first, then the missing-badges use case, and returns a new use
    // case each time.
    return newInstance(internalApiProvider.get(), getUserMissingBadgesUseCaseSyncProvider.get());
  }

  public static ValidateUserMeetsJobBadgeRequirementsUseCaseAsync_Factory create(
      Provider<InternalApi> internalApiProvider,
      Provider<GetUserMissingBadgesUseCaseSync> getUserMissingBadgesUseCaseSyncProvider) {
    return new ValidateUserMeetsJobBadgeRequirementsUseCaseAsync_Factory(internalApiProvider, getUserMissingBadgesUseCaseSyncProvider);
  }

  public static ValidateUserMeetsJobBadgeRequirementsUseCaseAsync newInstance(
      InternalApi internalApi,
      GetUserMissingBadgesUseCaseSync getUserMissingBadgesUseCaseSync) {
    return new ValidateUserMeetsJobBadgeRequirementsUseCaseAsync(internalApi, getUserMissingBadgesUseCaseSync);
  }
}
