/*
 * Fills the dependency fields of a JobDetailFragment from six providers. The constructor and
 * create only store the providers, so nothing is resolved until injectMembers runs. injectMembers
 * then calls get() on each provider once and stores the value on the fragment. The
 * SegmentAnalytics value is routed through BaseFragment_MembersInjector, which sets the base-class
 * field. The other five values go through the static inject methods here, which assign the
 * fragment's fields directly.
 */
package com.landevo.feature.job.detail;

import com.squareup.moshi.Moshi;
import com.landevo.feature.job.acceptance.usecase.ValidateUserMeetsJobBadgeRequirementsUseCaseAsync;
import com.landevo.fragments.BaseFragment_MembersInjector;
import com.landevo.managers.MyJobsManager;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;
import com.landevo.utils.PermissionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobDetailFragment_MembersInjector implements MembersInjector<JobDetailFragment> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ValidateUserMeetsJobBadgeRequirementsUseCaseAsync> validateUserMeetsJobBadgeRequirementsUseCaseAsyncProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<MyJobsManager> myJobsManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public JobDetailFragment_MembersInjector(
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ValidateUserMeetsJobBadgeRequirementsUseCaseAsync> validateUserMeetsJobBadgeRequirementsUseCaseAsyncProvider,
      Provider<Moshi> moshiProvider, Provider<MyJobsManager> myJobsManagerProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.validateUserMeetsJobBadgeRequirementsUseCaseAsyncProvider = validateUserMeetsJobBadgeRequirementsUseCaseAsyncProvider;
    this.moshiProvider = moshiProvider;
    this.myJobsManagerProvider = myJobsManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  /**
   * Static entry point that wraps the constructor with the same argument order. Each parameter is
   * a Provider of a different type, so passing two of them in the wrong order fails to compile
   * rather than injecting the wrong object.
   */
  public static MembersInjector<JobDetailFragment> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ValidateUserMeetsJobBadgeRequirementsUseCaseAsync> validateUserMeetsJobBadgeRequirementsUseCaseAsyncProvider,
      Provider<Moshi> moshiProvider, Provider<MyJobsManager> myJobsManagerProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new JobDetailFragment_MembersInjector(segmentAnalyticsProvider, userRepositoryProvider, validateUserMeetsJobBadgeRequirementsUseCaseAsyncProvider, moshiProvider, myJobsManagerProvider, permissionManagerProvider);
  }

  @Override
  public void injectMembers(JobDetailFragment instance) {
    // The base-class field is set before the subclass fields. Each provider is asked once per
    // injectMembers call, and whether a second call yields the same objects depends on the
    // providers that were passed in. Injecting the same fragment twice overwrites every field.
    BaseFragment_MembersInjector.injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectValidateUserMeetsJobBadgeRequirementsUseCaseAsync(instance, validateUserMeetsJobBadgeRequirementsUseCaseAsyncProvider.get());
    injectMoshi(instance, moshiProvider.get());
    injectMyJobsManager(instance, myJobsManagerProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  /**
   * Each static inject method is a bare field assignment with no null check, so whatever value
   * arrives is stored as given. Tests or other injectors can call these methods directly to set a
   * single field.
   */
  public static void injectUserRepository(JobDetailFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectValidateUserMeetsJobBadgeRequirementsUseCaseAsync(
      JobDetailFragment instance,
      ValidateUserMeetsJobBadgeRequirementsUseCaseAsync validateUserMeetsJobBadgeRequirementsUseCaseAsync) {
    instance.validateUserMeetsJobBadgeRequirementsUseCaseAsync = validateUserMeetsJobBadgeRequirementsUseCaseAsync;
  }

  public static void injectMoshi(JobDetailFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectMyJobsManager(JobDetailFragment instance, MyJobsManager myJobsManager) {
    instance.myJobsManager = myJobsManager;
  }

  public static void injectPermissionManager(JobDetailFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
