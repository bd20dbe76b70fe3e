/*
 * Declares the method through which a WonoloBaseActivity receives its injected members.
 */
package com.landevo.base;

public interface WonoloBaseActivity_GeneratedInjector {
  void injectWonoloBaseActivity(WonoloBaseActivity wonoloBaseActivity);
}
