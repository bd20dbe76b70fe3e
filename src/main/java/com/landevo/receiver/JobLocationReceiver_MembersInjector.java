/*
 * Fills the three @Inject fields of a JobLocationReceiver from Dagger providers. create and the
 * constructor only store the providers; injectMembers calls get() on each at injection time and
 * passes the results to the static setters, which write the fields directly. That direct write
 * works only because the fields in JobLocationReceiver are package-private and this class is in
 * the same package.
 */
package com.landevo.receiver;

import com.squareup.moshi.Moshi;
import com.landevo.network.InternalApi;
import com.landevo.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobLocationReceiver_MembersInjector implements MembersInjector<JobLocationReceiver> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<InternalApi> internalApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public JobLocationReceiver_MembersInjector(Provider<Moshi> moshiProvider,
      Provider<InternalApi> internalApiProvider, Provider<UserRepository> userRepositoryProvider) {
    this.moshiProvider = moshiProvider;
    this.internalApiProvider = internalApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<JobLocationReceiver> create(Provider<Moshi> moshiProvider,
      Provider<InternalApi> internalApiProvider, Provider<UserRepository> userRepositoryProvider) {
    return new JobLocationReceiver_MembersInjector(moshiProvider, internalApiProvider, userRepositoryProvider);
  }

  @Override
  public void injectMembers(JobLocationReceiver instance) {
    // A fresh get() per injection means each receiver gets whatever instance the provider's scope
    // yields; nothing is cached here.
    injectMoshi(instance, moshiProvider.get());
    injectInternalApi(instance, internalApiProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectMoshi(JobLocationReceiver instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectInternalApi(JobLocationReceiver instance, InternalApi internalApi) {
    instance.internalApi = internalApi;
  }

  public static void injectUserRepository(JobLocationReceiver instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
