/*
 * Builds PaymentViewModel instances for Dagger from five providers. create wraps them in a
 * factory, and get resolves one value from each and passes them to newInstance, which calls the
 * view model's constructor. The factory keeps no state besides the final provider references, so
 * one factory can serve many get calls.
 */
package com.landevo.feature.payment.home;

import com.landevo.common.ResourceResolver;
import com.landevo.common.flag.RuntimeBehavior;
import com.landevo.feature.payment.home.data.PaymentSignedInRepository;
import com.landevo.network.InternalApi;
import com.landevo.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final javax.inject.Provider<PaymentSignedInRepository> paymentSignedInRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<ResourceResolver> resourceResolverProvider;

  private final javax.inject.Provider<RuntimeBehavior> runtimeBehaviorProvider;

  private final javax.inject.Provider<InternalApi> internalApiProvider;

  public PaymentViewModel_Factory(
      javax.inject.Provider<PaymentSignedInRepository> paymentSignedInRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<ResourceResolver> resourceResolverProvider,
      javax.inject.Provider<RuntimeBehavior> runtimeBehaviorProvider,
      javax.inject.Provider<InternalApi> internalApiProvider) {
    this.paymentSignedInRepositoryProvider = paymentSignedInRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.resourceResolverProvider = resourceResolverProvider;
    this.runtimeBehaviorProvider = runtimeBehaviorProvider;
    this.internalApiProvider = internalApiProvider;
  }

  /**
   * Providers are read in constructor order, with one get per dependency per call. Unscoped
   * providers therefore hand each new view model its own instances, while scoped ones share them.
   */
  @Override
  public PaymentViewModel get() {
    return newInstance(paymentSignedInRepositoryProvider.get(), userRepositoryProvider.get(), resourceResolverProvider.get(), runtimeBehaviorProvider.get(), internalApiProvider.get());
  }

  /**
   * Static entry point for wiring the graph. It only stores the providers and resolves nothing
   * until get runs.
   */
  public static PaymentViewModel_Factory create(
      javax.inject.Provider<PaymentSignedInRepository> paymentSignedInRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<ResourceResolver> resourceResolverProvider,
      javax.inject.Provider<RuntimeBehavior> runtimeBehaviorProvider,
      javax.inject.Provider<InternalApi> internalApiProvider) {
    return new PaymentViewModel_Factory(paymentSignedInRepositoryProvider, userRepositoryProvider, resourceResolverProvider, runtimeBehaviorProvider, internalApiProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies construct the view model directly,
   * bypassing the providers entirely.
   */
  public static PaymentViewModel newInstance(PaymentSignedInRepository paymentRepository,
      UserRepository userRepository, ResourceResolver resolver, RuntimeBehavior runtimeBehavior,
      InternalApi internalApi) {
    return new PaymentViewModel(paymentRepository, userRepository, resolver, runtimeBehavior, internalApi);
  }
}
