/*
 * Builds JobDetailViewModel objects from fifteen providers. The providers are stored at
 * construction, and each get() resolves all of them in a fixed order. get() passes the resolved
 * values to newInstance, which calls the view model constructor with that same order. create is
 * the static way to build the factory from providers. newInstance lets a caller that already holds
 * the fifteen dependencies build a view model without any providers.
 */
package com.landevo.feature.job.detail;

import com.squareup.moshi.Moshi;
import com.landevo.common.ResourceResolver;
import com.landevo.managers.MoshiManager;
import com.landevo.network.InternalApi;
import com.landevo.repository.UserRepository;
import com.landevo.utils.GeofenceManager;
import com.landevo.utils.PermissionManager;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class JobDetailViewModel_Factory implements Factory<JobDetailViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<InternalApi> internalApiProvider;

  private final Provider<GeofenceManager> geofenceManagerProvider;

  private final Provider<JobDetailsAnalyticsUseCase> jobDetailsAnalyticsUseCaseProvider;

  /**
   * GetSegmentSourceUseCase is also a constructor argument of JobDetailsAnalyticsUseCase. Whether
   * the view model and its analytics use case receive the same instance depends on how the
   * provider passed here is scoped.
   */
  private final Provider<GetSegmentSourceUseCase> getSegmentSourceUseCaseProvider;

  private final Provider<MoshiManager> moshiManagerProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Supplies the RxJava Scheduler named for debouncing, handed to the view model as its tenth
   * constructor argument. Like every other provider it is resolved again on each get() call.
   */
  private final Provider<Scheduler> debounceSchedulerProvider;

  private final Provider<PrepareMenuListOptionsUseCase> prepareMenuListOptionsUseCaseProvider;

  private final Provider<GetJobDetailsMenuActionType> getJobDetailsMenuActionTypeProvider;

  private final Provider<GetJobDetailLocationUiParamsUseCase> getJobDetailLocationUiParamsUseCaseProvider;

  /**
   * The requestor email and phone-number checks also feed PrepareMenuListOptionsUseCase. As a
   * result, the view model receives them twice: once directly and once inside the menu use case it
   * gets from the provider above.
   */
  private final Provider<CheckRequestorEmailUseCase> checkRequestorEmailUseCaseProvider;

  private final Provider<CheckRequestorPhoneNumberUseCase> checkRequestorPhoneNumberUseCaseProvider;

  public JobDetailViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<InternalApi> internalApiProvider,
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<JobDetailsAnalyticsUseCase> jobDetailsAnalyticsUseCaseProvider,
      Provider<GetSegmentSourceUseCase> getSegmentSourceUseCaseProvider,
      Provider<MoshiManager> moshiManagerProvider, Provider<Moshi> moshiProvider,
      Provider<Scheduler> debounceSchedulerProvider,
      Provider<PrepareMenuListOptionsUseCase> prepareMenuListOptionsUseCaseProvider,
      Provider<GetJobDetailsMenuActionType> getJobDetailsMenuActionTypeProvider,
      Provider<GetJobDetailLocationUiParamsUseCase> getJobDetailLocationUiParamsUseCaseProvider,
      Provider<CheckRequestorEmailUseCase> checkRequestorEmailUseCaseProvider,
      Provider<CheckRequestorPhoneNumberUseCase> checkRequestorPhoneNumberUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.resourceResolverProvider = resourceResolverProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.internalApiProvider = internalApiProvider;
    this.geofenceManagerProvider = geofenceManagerProvider;
    this.jobDetailsAnalyticsUseCaseProvider = jobDetailsAnalyticsUseCaseProvider;
    this.getSegmentSourceUseCaseProvider = getSegmentSourceUseCaseProvider;
    this.moshiManagerProvider = moshiManagerProvider;
    this.moshiProvider = moshiProvider;
    this.debounceSchedulerProvider = debounceSchedulerProvider;
    this.prepareMenuListOptionsUseCaseProvider = prepareMenuListOptionsUseCaseProvider;
    this.getJobDetailsMenuActionTypeProvider = getJobDetailsMenuActionTypeProvider;
    this.getJobDetailLocationUiParamsUseCaseProvider = getJobDetailLocationUiParamsUseCaseProvider;
    this.checkRequestorEmailUseCaseProvider = checkRequestorEmailUseCaseProvider;
    this.checkRequestorPhoneNumberUseCaseProvider = checkRequestorPhoneNumberUseCaseProvider;
  }

  @Override
  public JobDetailViewModel get() {
    // Every call resolves all fifteen providers and constructs a new view model. The factory keeps
    // no reference to the result, so reusing one instance is up to whoever calls get().
    return newInstance(userRepositoryProvider.get(), resourceResolverProvider.get(), permissionManagerProvider.get(), internalApiProvider.get(), geofenceManagerProvider.get(), jobDetailsAnalyticsUseCaseProvider.get(), getSegmentSourceUseCaseProvider.get(), moshiManagerProvider.get(), moshiProvider.get(), debounceSchedulerProvider.get(), prepareMenuListOptionsUseCaseProvider.get(), getJobDetailsMenuActionTypeProvider.get(), getJobDetailLocationUiParamsUseCaseProvider.get(), checkRequestorEmailUseCaseProvider.get(), checkRequestorPhoneNumberUseCaseProvider.get());
  }

  /**
   * Example: create(p1, …, p15) stores p1 as userRepositoryProvider and p15 as
   * checkRequestorPhoneNumberUseCaseProvider. Nothing is resolved until get() is called.
   */
  public static JobDetailViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<InternalApi> internalApiProvider,
      Provider<GeofenceManager> geofenceManagerProvider,
      Provider<JobDetailsAnalyticsUseCase> jobDetailsAnalyticsUseCaseProvider,
      Provider<GetSegmentSourceUseCase> getSegmentSourceUseCaseProvider,
      Provider<MoshiManager> moshiManagerProvider, Provider<Moshi> moshiProvider,
      Provider<Scheduler> debounceSchedulerProvider,
      Provider<PrepareMenuListOptionsUseCase> prepareMenuListOptionsUseCaseProvider,
      Provider<GetJobDetailsMenuActionType> getJobDetailsMenuActionTypeProvider,
      Provider<GetJobDetailLocationUiParamsUseCase> getJobDetailLocationUiParamsUseCaseProvider,
      Provider<CheckRequestorEmailUseCase> checkRequestorEmailUseCaseProvider,
      Provider<CheckRequestorPhoneNumberUseCase> checkRequestorPhoneNumberUseCaseProvider) {
    return new JobDetailViewModel_Factory(userRepositoryProvider, resourceResolverProvider, permissionManagerProvider, internalApiProvider, geofenceManagerProvider, jobDetailsAnalyticsUseCaseProvider, getSegmentSourceUseCaseProvider, moshiManagerProvider, moshiProvider, debounceSchedulerProvider, prepareMenuListOptionsUseCaseProvider, getJobDetailsMenuActionTypeProvider, getJobDetailLocationUiParamsUseCaseProvider, checkRequestorEmailUseCaseProvider, checkRequestorPhoneNumberUseCaseProvider);
  }

  /**
   * A plain constructor call with no checks. The fifteen arguments must follow the same order that
   * get() uses, because several of them would only be told apart by position if their types ever
   * matched.
   */
  public static JobDetailViewModel newInstance(UserRepository userRepository,
      ResourceResolver resourceResolver, PermissionManager permissionManager,
      InternalApi internalApi, GeofenceManager geofenceManager,
      JobDetailsAnalyticsUseCase jobDetailsAnalyticsUseCase,
      GetSegmentSourceUseCase getSegmentSourceUseCase, MoshiManager moshiManager, Moshi moshi,
      Scheduler debounceScheduler, PrepareMenuListOptionsUseCase prepareMenuListOptionsUseCase,
      GetJobDetailsMenuActionType getJobDetailsMenuActionType,
      GetJobDetailLocationUiParamsUseCase getJobDetailLocationUiParamsUseCase,
      CheckRequestorEmailUseCase checkRequestorEmailUseCase,
      CheckRequestorPhoneNumberUseCase checkRequestorPhoneNumberUseCase) {
    return new JobDetailViewModel(userRepository, resourceResolver, permissionManager, internalApi, geofenceManager, jobDetailsAnalyticsUseCase, getSegmentSourceUseCase, moshiManager, moshi, debounceScheduler, prepareMenuListOptionsUseCase, getJobDetailsMenuActionType, getJobDetailLocationUiParamsUseCase, checkRequestorEmailUseCase, checkRequestorPhoneNumberUseCase);
  }
}
