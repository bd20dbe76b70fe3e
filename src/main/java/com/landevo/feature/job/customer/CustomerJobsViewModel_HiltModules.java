/*
 * Registers CustomerJobsViewModel with Hilt through two Dagger modules. BindsModule puts the
 * instance into a ViewModel map keyed by the class's full name, and KeyModule adds the same name
 * to a set of strings. The two literals must stay identical, or the key set and the map will
 * disagree.
 */
package com.landevo.feature.job.customer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomerJobsViewModel_HiltModules {
  /**
   * Never instantiated; only the nested modules are used.
   */
  private CustomerJobsViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Map key is a plain string, so renaming or moving the class means updating this literal and
    // the one in KeyModule.
    @Binds
    @IntoMap
    @StringKey("com.landevo.feature.job.customer.CustomerJobsViewModel")
    public abstract ViewModel binds(CustomerJobsViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.landevo.feature.job.customer.CustomerJobsViewModel";
    }
  }
}
