package com.landevo.base;
import android.app.Service;

import com.squareup.moshi.Moshi;
import com.landevo.api.APIClient;
import com.landevo.common.flag.FeatureFlagsModule_GetLocalProviderFactory;
import com.landevo.common.flag.FeatureFlagsModule_GetUserProviderFactory;
import com.landevo.common.flag.RuntimeBehavior;
import com.landevo.common.flag.model.FeatureFlagProvider;
import com.landevo.common.flag.provider.LocalConfigFeatureFlagProvider;
import com.landevo.common.flag.provider.UserConfigFeatureFlagProvider;
import com.landevo.feature.findwork.data.FindWorkSignedInRepository;
import com.landevo.feature.findwork.data.NearbyJobsRepository;
import com.landevo.managers.MoshiManager;
import com.landevo.managers.MyJobsManager;
import com.landevo.network.AuthTokenInjectionAdapter;
import com.landevo.network.InternalApi;
import com.landevo.network.NetworkModule_GetMoshiFactory;
import com.landevo.network.NetworkModule_ProvideAPIFactory;
import com.landevo.network.NetworkModule_ProvideApiClientFactory;
import com.landevo.network.NetworkModule_ProvideAuthInterceptorFactory;
import com.landevo.network.NetworkModule_ProvideBaseUrlInterceptorFactory;
import com.landevo.network.NetworkModule_ProvideErrorInterceptorFactory;
import com.landevo.network.NetworkModule_ProvideHeadersInterceptorFactory;
import com.landevo.network.NetworkModule_ProvideLoggingInterceptorFactory;
import com.landevo.network.NetworkModule_ProvideOkHttpClientFactory;
import com.landevo.network.NetworkModule_ProvideRetrofitFactory;
import com.landevo.receiver.JobLocationReceiver;
import com.landevo.receiver.JobLocationReceiver_MembersInjector;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.BaseSignedInRepository;
import com.landevo.repository.GlobalConfigRepository;
import com.landevo.repository.UserRepository;
import com.landevo.utils.GeofenceManager;
import com.landevo.utils.LogUtils;
import com.landevo.utils.PermissionManager;
import com.landevo.viewmodels.StarPowerRepository;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Application-wide component: every scoped binding below is built at most once per instance and
 * shared by all callers, including the service components it creates.
 */
public final class DaggerDroidApp_HiltComponents_SingletonC extends DroidApp_HiltComponents.SingletonC {
  private final ApplicationContextModule applicationContextModule;

  private final DaggerDroidApp_HiltComponents_SingletonC singletonC = this;

  /**
   * Each scoped field starts as a MemoizedSentinel and is replaced by the built instance; the
   * sentinel object itself doubles as the lock for its first build.
   */
  private volatile Object userRepository = new MemoizedSentinel();

  private volatile Object moshi = new MemoizedSentinel();

  private volatile Object globalConfigRepository = new MemoizedSentinel();

  private volatile Object retrofit = new MemoizedSentinel();

  private volatile Object internalApi = new MemoizedSentinel();

  private volatile Object moshiManager = new MemoizedSentinel();

  private volatile Object segmentAnalytics = new MemoizedSentinel();

  private volatile Object localConfigFeatureFlagProvider = new MemoizedSentinel();

  private volatile Object userConfigFeatureFlagProvider = new MemoizedSentinel();

  private volatile Object runtimeBehavior = new MemoizedSentinel();

  private volatile Object starPowerRepository = new MemoizedSentinel();

  private volatile Object myJobsManager = new MemoizedSentinel();

  private volatile Object aPIClient = new MemoizedSentinel();

  private volatile Object permissionManager = new MemoizedSentinel();

  private volatile Object nearbyJobsRepository = new MemoizedSentinel();

  private volatile Object findWorkSignedInRepository = new MemoizedSentinel();

  private volatile Object geofenceManager = new MemoizedSentinel();

  /**
   * Written without a lock, so two threads may each create a SwitchingProvider; this is harmless
   * because every provider delegates to the same memoized userRepository().
   */
  private volatile Provider<UserRepository> userRepositoryProvider;

  private DaggerDroidApp_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unscoped: a fresh BaseSignedInRepository is built on every call, and the only caller is the
   * UserRepository construction.
   */
  private BaseSignedInRepository baseSignedInRepository() {
    return new BaseSignedInRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), moshi());
  }

  private UserRepository userRepository() {
    // Double-checked lock: the volatile read skips locking once built; the second read inside the
    // lock stops two threads that both saw the sentinel from building twice.
    Object local = userRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = userRepository;
        if (local instanceof MemoizedSentinel) {
          // Building UserRepository pulls in internalApi(), which needs retrofit(), okHttpClient()
          // and moshi(). The moshi() adapter reaches back to UserRepository only through a lazy
          // provider, so this chain does not recurse at build time.
          local = new UserRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), internalApi(), moshi(), new LogUtils(), baseSignedInRepository());
          // reentrantCheck fails if a nested call already stored a different instance while this
          // one was being built, which would point to a dependency cycle.
          userRepository = DoubleCheck.reentrantCheck(userRepository, local);
        }
      }
    }
    return (UserRepository) local;
  }

  private Provider<UserRepository> userRepositoryProvider() {
    Object local = userRepositoryProvider;
    if (local == null) {
      local = new SwitchingProvider<UserRepository>(singletonC, 0);
      this.userRepositoryProvider = (Provider<UserRepository>) local;
    }
    return (Provider<UserRepository>) local;
  }

  private AuthTokenInjectionAdapter authTokenInjectionAdapter() {
    // The lazy wrapper breaks the cycle Moshi -> adapter -> UserRepository -> Moshi.
    // UserRepository is resolved on first use of the adapter, not while Moshi is built. Passing
    // userRepository() directly here would recurse into moshi() while it is still building.
    return new AuthTokenInjectionAdapter(DoubleCheck.lazy(userRepositoryProvider()));
  }

  private Moshi moshi() {
    Object local = moshi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = moshi;
        if (local instanceof MemoizedSentinel) {
          // Moshi is built with the auth token adapter, so every consumer of this shared instance,
          // Retrofit included, gets that adapter.
          local = NetworkModule_GetMoshiFactory.getMoshi(authTokenInjectionAdapter());
          moshi = DoubleCheck.reentrantCheck(moshi, local);
        }
      }
    }
    return (Moshi) local;
  }

  private GlobalConfigRepository globalConfigRepository() {
    Object local = globalConfigRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = globalConfigRepository;
        if (local instanceof MemoizedSentinel) {
          local = new GlobalConfigRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), moshi());
          globalConfigRepository = DoubleCheck.reentrantCheck(globalConfigRepository, local);
        }
      }
    }
    return (GlobalConfigRepository) local;
  }

  /**
   * Interceptors are unscoped and rebuilt per call. They are only used while building the single
   * OkHttpClient, inside retrofit()'s first build.
   */
  private Interceptor namedInterceptor() {
    return NetworkModule_ProvideBaseUrlInterceptorFactory.provideBaseUrlInterceptor(globalConfigRepository());
  }

  private Interceptor namedInterceptor2() {
    return NetworkModule_ProvideErrorInterceptorFactory.provideErrorInterceptor(moshi(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Lazy for the same reason as the Moshi adapter: UserRepository depends on InternalApi, which
   * depends on this interceptor's client.
   */
  private Interceptor namedInterceptor3() {
    return NetworkModule_ProvideAuthInterceptorFactory.provideAuthInterceptor(DoubleCheck.lazy(userRepositoryProvider()));
  }

  private OkHttpClient okHttpClient() {
    // The argument order sets the interceptor parameters in the order the module method declares
    // them: base URL, headers, logging, error, auth. Swapping two Interceptor arguments still
    // compiles but feeds the wrong interceptor into each slot.
    return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(namedInterceptor(), NetworkModule_ProvideHeadersInterceptorFactory.provideHeadersInterceptor(), NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(), namedInterceptor2(), namedInterceptor3());
  }

  private Retrofit retrofit() {
    Object local = retrofit;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = retrofit;
        if (local instanceof MemoizedSentinel) {
          // Both the client and Moshi are created inside this first build. Any later
          // okHttpClient() result is a separate, unused instance.
          local = NetworkModule_ProvideRetrofitFactory.provideRetrofit(okHttpClient(), moshi());
          retrofit = DoubleCheck.reentrantCheck(retrofit, local);
        }
      }
    }
    return (Retrofit) local;
  }

  private MoshiManager moshiManager() {
    Object local = moshiManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = moshiManager;
        if (local instanceof MemoizedSentinel) {
          local = new MoshiManager(moshi());
          moshiManager = DoubleCheck.reentrantCheck(moshiManager, local);
        }
      }
    }
    return (MoshiManager) local;
  }

  private SegmentAnalytics segmentAnalytics() {
    Object local = segmentAnalytics;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = segmentAnalytics;
        if (local instanceof MemoizedSentinel) {
          local = new SegmentAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          segmentAnalytics = DoubleCheck.reentrantCheck(segmentAnalytics, local);
        }
      }
    }
    return (SegmentAnalytics) local;
  }

  private LocalConfigFeatureFlagProvider localConfigFeatureFlagProvider() {
    Object local = localConfigFeatureFlagProvider;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = localConfigFeatureFlagProvider;
        if (local instanceof MemoizedSentinel) {
          local = new LocalConfigFeatureFlagProvider();
          localConfigFeatureFlagProvider = DoubleCheck.reentrantCheck(localConfigFeatureFlagProvider, local);
        }
      }
    }
    return (LocalConfigFeatureFlagProvider) local;
  }

  private FeatureFlagProvider getLocalProvider() {
    return FeatureFlagsModule_GetLocalProviderFactory.getLocalProvider(localConfigFeatureFlagProvider());
  }

  private UserConfigFeatureFlagProvider userConfigFeatureFlagProvider() {
    Object local = userConfigFeatureFlagProvider;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = userConfigFeatureFlagProvider;
        if (local instanceof MemoizedSentinel) {
          // Building this provider forces UserRepository and, through it, the full network stack
          // on first feature flag lookup.
          local = new UserConfigFeatureFlagProvider(userRepository());
          userConfigFeatureFlagProvider = DoubleCheck.reentrantCheck(userConfigFeatureFlagProvider, local);
        }
      }
    }
    return (UserConfigFeatureFlagProvider) local;
  }

  private FeatureFlagProvider getUserProvider() {
    return FeatureFlagsModule_GetUserProviderFactory.getUserProvider(userConfigFeatureFlagProvider());
  }

  private Set<FeatureFlagProvider> setOfFeatureFlagProvider() {
    // The set is built with room for exactly two entries. Both providers are always added: local
    // first, then user.
    return SetBuilder.<FeatureFlagProvider>newSetBuilder(2).add(getLocalProvider()).add(getUserProvider()).build();
  }

  private RuntimeBehavior runtimeBehavior() {
    Object local = runtimeBehavior;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = runtimeBehavior;
        if (local instanceof MemoizedSentinel) {
          // RuntimeBehavior is scoped, so the set of flag providers is assembled once and fixed
          // for the app's lifetime.
          local = new RuntimeBehavior(setOfFeatureFlagProvider());
          runtimeBehavior = DoubleCheck.reentrantCheck(runtimeBehavior, local);
        }
      }
    }
    return (RuntimeBehavior) local;
  }

  private StarPowerRepository starPowerRepository() {
    Object local = starPowerRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = starPowerRepository;
        if (local instanceof MemoizedSentinel) {
          local = new StarPowerRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          starPowerRepository = DoubleCheck.reentrantCheck(starPowerRepository, local);
        }
      }
    }
    return (StarPowerRepository) local;
  }

  private MyJobsManager myJobsManager() {
    Object local = myJobsManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = myJobsManager;
        if (local instanceof MemoizedSentinel) {
          local = new MyJobsManager(internalApi());
          myJobsManager = DoubleCheck.reentrantCheck(myJobsManager, local);
        }
      }
    }
    return (MyJobsManager) local;
  }

  private APIClient aPIClient() {
    Object local = aPIClient;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = aPIClient;
        if (local instanceof MemoizedSentinel) {
          // The API client factory takes no dependencies from this graph, unlike internalApi().
          local = NetworkModule_ProvideApiClientFactory.provideApiClient();
          aPIClient = DoubleCheck.reentrantCheck(aPIClient, local);
        }
      }
    }
    return (APIClient) local;
  }

  private PermissionManager permissionManager() {
    Object local = permissionManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = permissionManager;
        if (local instanceof MemoizedSentinel) {
          local = new PermissionManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userRepository());
          permissionManager = DoubleCheck.reentrantCheck(permissionManager, local);
        }
      }
    }
    return (PermissionManager) local;
  }

  private NearbyJobsRepository nearbyJobsRepository() {
    Object local = nearbyJobsRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = nearbyJobsRepository;
        if (local instanceof MemoizedSentinel) {
          local = new NearbyJobsRepository(internalApi());
          nearbyJobsRepository = DoubleCheck.reentrantCheck(nearbyJobsRepository, local);
        }
      }
    }
    return (NearbyJobsRepository) local;
  }

  private FindWorkSignedInRepository findWorkSignedInRepository() {
    Object local = findWorkSignedInRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = findWorkSignedInRepository;
        if (local instanceof MemoizedSentinel) {
          local = new FindWorkSignedInRepository(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), moshi());
          findWorkSignedInRepository = DoubleCheck.reentrantCheck(findWorkSignedInRepository, local);
        }
      }
    }
    return (FindWorkSignedInRepository) local;
  }

  private GeofenceManager geofenceManager() {
    Object local = geofenceManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = geofenceManager;
        if (local instanceof MemoizedSentinel) {
          local = new GeofenceManager(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          geofenceManager = DoubleCheck.reentrantCheck(geofenceManager, local);
        }
      }
    }
    return (GeofenceManager) local;
  }

  @Override
  public InternalApi internalApi() {
    Object local = internalApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = internalApi;
        if (local instanceof MemoizedSentinel) {
          local = NetworkModule_ProvideAPIFactory.provideAPI(retrofit());
          internalApi = DoubleCheck.reentrantCheck(internalApi, local);
        }
      }
    }
    return (InternalApi) local;
  }

  @Override
  public void injectDroidApp(DroidApp droidApp) {
    // Field injection for the Application. Each call re-assigns the same scoped instances, so
    // repeated injection gives the same objects.
    injectDroidApp2(droidApp);
  }

  @Override
  public void injectJobLocationReceiver(JobLocationReceiver jobLocationReceiver) {
    injectJobLocationReceiver2(jobLocationReceiver);
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // A fresh builder is returned on every call. It holds only a reference back to this component,
    // so any scoped values come from here.
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  private DroidApp injectDroidApp2(DroidApp instance) {
    // The first statement forces UserRepository, and with it Moshi, Retrofit and InternalApi,
    // during app injection. Reordering these lines does not change what ends up built.
    DroidApp_MembersInjector.injectUserRepository(instance, userRepository());
    DroidApp_MembersInjector.injectMoshiManager(instance, moshiManager());
    DroidApp_MembersInjector.injectSegmentAnalytics(instance, segmentAnalytics());
    DroidApp_MembersInjector.injectGlobalConfigRepository(instance, globalConfigRepository());
    return instance;
  }

  private JobLocationReceiver injectJobLocationReceiver2(JobLocationReceiver instance) {
    JobLocationReceiver_MembersInjector.injectMoshi(instance, moshi());
    JobLocationReceiver_MembersInjector.injectInternalApi(instance, internalApi());
    JobLocationReceiver_MembersInjector.injectUserRepository(instance, userRepository());
    return instance;
  }

  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

    private final int id;

    SwitchingProvider(DaggerDroidApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @Override
    public T get() {
      // Each id maps to one binding. An id without a case is a wiring error and fails loudly
      // instead of returning null.
      switch (id) {
        case 0: // com.landevo.repository.UserRepository 
        return (T) singletonC.userRepository();

        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * The service component holds no bindings of its own, and the service passed to it is not
   * stored.
   */
  private static final class ServiceCImpl extends DroidApp_HiltComponents.ServiceC {
    private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerDroidApp_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }

    @Override
    public void injectGPSTracker(GPSTracker gpsTracker) {
    }
  }

  private static final class ServiceCBuilder implements DroidApp_HiltComponents.ServiceC.Builder {
    private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerDroidApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Rejects null immediately, so the failure points at the caller instead of at build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public DroidApp_HiltComponents.ServiceC build() {
      // Fails if build() is called before service() was set.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * No setter is shown for the context module, and the private constructor only makes this builder
   * reachable through builder().
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }
  }

}
