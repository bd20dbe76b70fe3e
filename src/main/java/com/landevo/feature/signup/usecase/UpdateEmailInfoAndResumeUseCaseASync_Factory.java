/*
 * Creates UpdateEmailInfoAndResumeUseCaseASync objects by combining an InternalApi, a
 * UserRepository and an UpdateSendPromotionalEmailStatusUseCaseAsync. The three providers are
 * stored in final fields. Each get() asks them for values in declaration order and hands the
 * results to newInstance. The factory keeps no state beyond the providers, so get() can be called
 * any number of times and returns a new object each time.
 */
package com.landevo.feature.signup.usecase;

import com.landevo.network.InternalApi;
import com.landevo.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateEmailInfoAndResumeUseCaseASync_Factory implements Factory<UpdateEmailInfoAndResumeUseCaseASync> {
  private final Provider<InternalApi> internalApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The field and parameter names drop the Async suffix of the type, but the provider still
   * supplies UpdateSendPromotionalEmailStatusUseCaseAsync.
   */
  private final Provider<UpdateSendPromotionalEmailStatusUseCaseAsync> updateSendPromotionalEmailStatusUseCaseProvider;

  public UpdateEmailInfoAndResumeUseCaseASync_Factory(Provider<InternalApi> internalApiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UpdateSendPromotionalEmailStatusUseCaseAsync> updateSendPromotionalEmailStatusUseCaseProvider) {
    this.internalApiProvider = internalApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.updateSendPromotionalEmailStatusUseCaseProvider = updateSendPromotionalEmailStatusUseCaseProvider;
  }

  @Override
  public UpdateEmailInfoAndResumeUseCaseASync get() {
    // A null provider passed to the constructor shows up only here, as a NullPointerException when
    // get() is called on it.
    return newInstance(internalApiProvider.get(), userRepositoryProvider.get(), updateSendPromotionalEmailStatusUseCaseProvider.get());
  }

  public static UpdateEmailInfoAndResumeUseCaseASync_Factory create(
      Provider<InternalApi> internalApiProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<UpdateSendPromotionalEmailStatusUseCaseAsync> updateSendPromotionalEmailStatusUseCaseProvider) {
    return new UpdateEmailInfoAndResumeUseCaseASync_Factory(internalApiProvider, userRepositoryProvider, updateSendPromotionalEmailStatusUseCaseProvider);
  }

  public static UpdateEmailInfoAndResumeUseCaseASync newInstance(InternalApi internalApi,
      UserRepository userRepository,
      UpdateSendPromotionalEmailStatusUseCaseAsync updateSendPromotionalEmailStatusUseCase) {
    return new UpdateEmailInfoAndResumeUseCaseASync(internalApi, userRepository, updateSendPromotionalEmailStatusUseCase);
  }
}
