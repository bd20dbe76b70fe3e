/*
 * Builds ContactsRepository objects for Dagger from three providers: an InternalApi, a
 * ContactLoader and a Scheduler. get() resolves each provider afresh on every call, in that order,
 * and hands the values to newInstance, which runs the constructor. create() only wraps the
 * providers so that a component can hold the factory itself.
 */
package com.landevo.feature.referral.repository;

import com.landevo.network.InternalApi;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class ContactsRepository_Factory implements Factory<ContactsRepository> {
  private final Provider<InternalApi> internalApiProvider;

  private final Provider<ContactLoader> contactLoaderProvider;

  /**
   * Supplies the Scheduler that goes third into the ContactsRepository constructor as its delay
   * scheduler.
   */
  private final Provider<Scheduler> delaySchedulerProvider;

  public ContactsRepository_Factory(Provider<InternalApi> internalApiProvider,
      Provider<ContactLoader> contactLoaderProvider, Provider<Scheduler> delaySchedulerProvider) {
    this.internalApiProvider = internalApiProvider;
    this.contactLoaderProvider = contactLoaderProvider;
    this.delaySchedulerProvider = delaySchedulerProvider;
  }

  @Override
  public ContactsRepository get() {
    // A fresh get() on each provider per call means no ContactsRepository is reused by this
    // factory.
    return newInstance(internalApiProvider.get(), contactLoaderProvider.get(), delaySchedulerProvider.get());
  }

  public static ContactsRepository_Factory create(Provider<InternalApi> internalApiProvider,
      Provider<ContactLoader> contactLoaderProvider, Provider<Scheduler> delaySchedulerProvider) {
    return new ContactsRepository_Factory(internalApiProvider, contactLoaderProvider, delaySchedulerProvider);
  }

  public static ContactsRepository newInstance(InternalApi internalApi,
      ContactLoader contactLoader, Scheduler delayScheduler) {
    return new ContactsRepository(internalApi, contactLoader, delayScheduler);
  }
}
