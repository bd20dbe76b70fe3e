package com.landevo.base;

/**
 * Declares one method that injects dependencies into a given DroidApp instance.
 */
public interface DroidApp_GeneratedInjector {
  void injectDroidApp(DroidApp droidApp);
}
