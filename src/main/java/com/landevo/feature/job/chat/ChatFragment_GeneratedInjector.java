/*
 * Declares the one method through which a component injects a ChatFragment's fields.
 */
package com.landevo.feature.job.chat;

public interface ChatFragment_GeneratedInjector {
  void injectChatFragment(ChatFragment chatFragment);
}
