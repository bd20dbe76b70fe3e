/*
 * Supplies InitializeContactsAndGetListAsyncUseCase objects for dependency injection. create
 * stores Providers for PermissionManager and ContactsRepository. get resolves both at call time,
 * and newInstance passes them to the use case constructor with the permission manager first.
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
public final class InitializeContactsAndGetListAsyncUseCase_Factory implements Factory<InitializeContactsAndGetListAsyncUseCase> {
  // The Providers are stored unresolved, so each get asks them again for their current instances.
  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public InitializeContactsAndGetListAsyncUseCase_Factory(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public InitializeContactsAndGetListAsyncUseCase get() {
    // A fresh use case comes back on every call; only the Providers decide whether its
    // dependencies are shared.
    return newInstance(permissionManagerProvider.get(), contactsRepositoryProvider.get());
  }

  public static InitializeContactsAndGetListAsyncUseCase_Factory create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new InitializeContactsAndGetListAsyncUseCase_Factory(permissionManagerProvider, contactsRepositoryProvider);
  }

  public static InitializeContactsAndGetListAsyncUseCase newInstance(
      PermissionManager permissionManager, ContactsRepository contactsRepository) {
    return new InitializeContactsAndGetListAsyncUseCase(permissionManager, contactsRepository);
  }
}
