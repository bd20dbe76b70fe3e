/*
 * Declares the one hook the dependency graph uses to fill the dialog's injected fields.
 */
package com.landevo.dialog;

@SuppressWarnings("all")
public interface WOJobAcceptanceBreathersDialog_GeneratedInjector {
  void injectWOJobAcceptanceBreathersDialog(WOJobAcceptanceBreathersDialog wOJobAcceptanceBreathersDialog);
}
