/*
 * Creates RefreshListItemsIfNeededOnResumeAsyncUseCase for Dagger from a Provider of its single
 * dependency, InitializeContactsAndGetListAsyncUseCase. The constructor and create() only store
 * the provider. get() asks that provider for a value on each call and hands it to newInstance, so
 * every call yields a new use case object.
 */
package com.landevo.feature.referral.invite;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefreshListItemsIfNeededOnResumeAsyncUseCase_Factory implements Factory<RefreshListItemsIfNeededOnResumeAsyncUseCase> {
  private final Provider<InitializeContactsAndGetListAsyncUseCase> initializeContactsAndGetListAsyncUseCaseProvider;

  public RefreshListItemsIfNeededOnResumeAsyncUseCase_Factory(
      Provider<InitializeContactsAndGetListAsyncUseCase> initializeContactsAndGetListAsyncUseCaseProvider) {
    this.initializeContactsAndGetListAsyncUseCaseProvider = initializeContactsAndGetListAsyncUseCaseProvider;
  }

  @Override
  public RefreshListItemsIfNeededOnResumeAsyncUseCase get() {
    // The provider is first consulted here, so building this factory does not build the
    // dependency.
    return newInstance(initializeContactsAndGetListAsyncUseCaseProvider.get());
  }

  public static RefreshListItemsIfNeededOnResumeAsyncUseCase_Factory create(
      Provider<InitializeContactsAndGetListAsyncUseCase> initializeContactsAndGetListAsyncUseCaseProvider) {
    return new RefreshListItemsIfNeededOnResumeAsyncUseCase_Factory(initializeContactsAndGetListAsyncUseCaseProvider);
  }

  public static RefreshListItemsIfNeededOnResumeAsyncUseCase newInstance(
      InitializeContactsAndGetListAsyncUseCase initializeContactsAndGetListAsyncUseCase) {
    return new RefreshListItemsIfNeededOnResumeAsyncUseCase(initializeContactsAndGetListAsyncUseCase);
  }
}
