/*
 * Hilt entry point in the service component whose single method injects the dependencies of a
 * GPSTracker instance.
 */
package com.landevo.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
        topLevelClass = GPSTracker.class
)
@InstallIn(ServiceComponent.class)
public interface GPSTracker_GeneratedInjector {
  void injectGPSTracker(GPSTracker unsafeCastedService);
}
