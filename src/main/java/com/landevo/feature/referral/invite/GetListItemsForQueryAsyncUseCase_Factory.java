/*
 * Supplies GetListItemsForQueryAsyncUseCase objects for dependency injection. The factory keeps
 * Providers for PermissionManager and ContactsRepository. On each get it resolves both and passes
 * them, in that order, to the use case constructor through newInstance.
 */
package com.landevo.feature.referral.invite;

import com.landevo.feature.referral.repository.ContactsRepository;
import com.landevo.utils.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetListItemsForQueryAsyncUseCase_Factory implements Factory<GetListItemsForQueryAsyncUseCase> {
  // Both fields are kept as Providers rather than instances, so resolution waits until get runs.
  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public GetListItemsForQueryAsyncUseCase_Factory(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public GetListItemsForQueryAsyncUseCase get() {
    // A new use case is built per call. Any sharing of the manager or repository depends on how
    // their Providers are scoped.
    return newInstance(permissionManagerProvider.get(), contactsRepositoryProvider.get());
  }

  public static GetListItemsForQueryAsyncUseCase_Factory create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new GetListItemsForQueryAsyncUseCase_Factory(permissionManagerProvider, contactsRepositoryProvider);
  }

  public static GetListItemsForQueryAsyncUseCase newInstance(PermissionManager permissionManager,
      ContactsRepository contactsRepository) {
    return new GetListItemsForQueryAsyncUseCase(permissionManager, contactsRepository);
  }
}
