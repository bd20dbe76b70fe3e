package com.landevo.feature.job.my;

import android.content.Context;

import com.landevo.common.ResourceResolver;
import com.landevo.managers.MyJobsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyJobsViewModel_Factory implements Factory<MyJobsViewModel> {
  private final Provider<MyJobsManager> myJobsManagerProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  private final Provider<Context> contextProvider;

  public MyJobsViewModel_Factory(Provider<MyJobsManager> myJobsManagerProvider,
      Provider<ResourceResolver> resourceResolverProvider, Provider<Context> contextProvider) {
    this.myJobsManagerProvider = myJobsManagerProvider;
    this.resourceResolverProvider = resourceResolverProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyJobsViewModel get() {
    return newInstance(myJobsManagerProvider.get(), resourceResolverProvider.get(), contextProvider.get());
  }

  public static MyJobsViewModel_Factory create(Provider<MyJobsManager> myJobsManagerProvider,
      Provider<ResourceResolver> resourceResolverProvider, Provider<Context> contextProvider) {
    return new MyJobsViewModel_Factory(myJobsManagerProvider, resourceResolverProvider, contextProvider);
  }

  public static MyJobsViewModel newInstance(MyJobsManager myJobsManager,
      ResourceResolver resourceResolver, Context context) {
    return new MyJobsViewModel(myJobsManager, resourceResolver, context);
  }
}
