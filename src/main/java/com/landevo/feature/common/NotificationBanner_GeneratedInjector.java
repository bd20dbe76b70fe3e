/*
 * Declares the single entry point for injecting NotificationBanner fields.
 */
package com.landevo.feature.common;

public interface NotificationBanner_GeneratedInjector {
  void injectNotificationBanner(NotificationBanner notificationBanner);
}
