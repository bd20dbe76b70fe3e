/*
 * Builds LoginViewModel from nine collaborators: three login use cases, the environment-change
 * check, analytics, the email and password validators, the custom-endpoint check and the global
 * config repository. The constructor or create stores one provider per collaborator, and get
 * resolves all nine on each call and passes them to newInstance, which alone calls the
 * LoginViewModel constructor. The validator types are also inputs to LoginUseCaseSync_Factory, so
 * the view model and its login use case each receive validator values drawn from whatever
 * providers each factory was given.
 */
package com.landevo.feature.login;

import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.GlobalConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginUseCaseSync> loginUseCaseSyncProvider;

  private final Provider<FaceBookLoginUseCaseSync> fbLoginUseCaseProvider;

  private final Provider<LoginWithAuthTokenUseCaseSync> loginWithAuthTokenUseCaseSyncProvider;

  /**
   * EnvironmentVariableChangeCheckUseCase's own factory takes no dependencies, but here it still
   * arrives through a provider like every other collaborator.
   */
  private final Provider<EnvironmentVariableChangeCheckUseCase> environmentVariableChangeCheckUseCaseProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<ValidateEmailUseCase> validateEmailUseCaseProvider;

  private final Provider<ValidatePasswordUseCase> validatePasswordUseCaseProvider;

  private final Provider<CheckCustomEndpointUseCase> checkCustomEndpointUseCaseProvider;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  /**
   * The parameter order here, in create and in newInstance follows the LoginViewModel constructor;
   * every argument is passed by position, so any change to that constructor's signature has to be
   * copied into all three.
   */
  public LoginViewModel_Factory(Provider<LoginUseCaseSync> loginUseCaseSyncProvider,
      Provider<FaceBookLoginUseCaseSync> fbLoginUseCaseProvider,
      Provider<LoginWithAuthTokenUseCaseSync> loginWithAuthTokenUseCaseSyncProvider,
      Provider<EnvironmentVariableChangeCheckUseCase> environmentVariableChangeCheckUseCaseProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider,
      Provider<ValidatePasswordUseCase> validatePasswordUseCaseProvider,
      Provider<CheckCustomEndpointUseCase> checkCustomEndpointUseCaseProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    this.loginUseCaseSyncProvider = loginUseCaseSyncProvider;
    this.fbLoginUseCaseProvider = fbLoginUseCaseProvider;
    this.loginWithAuthTokenUseCaseSyncProvider = loginWithAuthTokenUseCaseSyncProvider;
    this.environmentVariableChangeCheckUseCaseProvider = environmentVariableChangeCheckUseCaseProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.validateEmailUseCaseProvider = validateEmailUseCaseProvider;
    this.validatePasswordUseCaseProvider = validatePasswordUseCaseProvider;
    this.checkCustomEndpointUseCaseProvider = checkCustomEndpointUseCaseProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // All nine provider calls run in argument order on every get, so a view model built twice gets
    // two separate lookups of each collaborator.
    return newInstance(loginUseCaseSyncProvider.get(), fbLoginUseCaseProvider.get(), loginWithAuthTokenUseCaseSyncProvider.get(), environmentVariableChangeCheckUseCaseProvider.get(), segmentAnalyticsProvider.get(), validateEmailUseCaseProvider.get(), validatePasswordUseCaseProvider.get(), checkCustomEndpointUseCaseProvider.get(), globalConfigRepositoryProvider.get());
  }

  /**
   * A static entry point that takes the same nine providers as the constructor and does nothing
   * else; callers can use either one.
   */
  public static LoginViewModel_Factory create(
      Provider<LoginUseCaseSync> loginUseCaseSyncProvider,
      Provider<FaceBookLoginUseCaseSync> fbLoginUseCaseProvider,
      Provider<LoginWithAuthTokenUseCaseSync> loginWithAuthTokenUseCaseSyncProvider,
      Provider<EnvironmentVariableChangeCheckUseCase> environmentVariableChangeCheckUseCaseProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<ValidateEmailUseCase> validateEmailUseCaseProvider,
      Provider<ValidatePasswordUseCase> validatePasswordUseCaseProvider,
      Provider<CheckCustomEndpointUseCase> checkCustomEndpointUseCaseProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    return new LoginViewModel_Factory(loginUseCaseSyncProvider, fbLoginUseCaseProvider, loginWithAuthTokenUseCaseSyncProvider, environmentVariableChangeCheckUseCaseProvider, segmentAnalyticsProvider, validateEmailUseCaseProvider, validatePasswordUseCaseProvider, checkCustomEndpointUseCaseProvider, globalConfigRepositoryProvider);
  }

  /**
   * Lets code that already holds the nine collaborators build a LoginViewModel without going
   * through providers.
   */
  public static LoginViewModel newInstance(LoginUseCaseSync loginUseCaseSync,
      FaceBookLoginUseCaseSync fbLoginUseCase,
      LoginWithAuthTokenUseCaseSync loginWithAuthTokenUseCaseSync,
      EnvironmentVariableChangeCheckUseCase environmentVariableChangeCheckUseCase,
      SegmentAnalytics segmentAnalytics, ValidateEmailUseCase validateEmailUseCase,
      ValidatePasswordUseCase validatePasswordUseCase,
      CheckCustomEndpointUseCase checkCustomEndpointUseCase,
      GlobalConfigRepository globalConfigRepository) {
    return new LoginViewModel(loginUseCaseSync, fbLoginUseCase, loginWithAuthTokenUseCaseSync, environmentVariableChangeCheckUseCase, segmentAnalytics, validateEmailUseCase, validatePasswordUseCase, checkCustomEndpointUseCase, globalConfigRepository);
  }
}
