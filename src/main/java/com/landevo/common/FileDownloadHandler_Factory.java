/*
 * Dagger factory that builds a new FileDownloadHandler on every get(), each time taking a Context
 * from the injected provider; newInstance builds one directly from a given Context.
 */
package com.landevo.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileDownloadHandler_Factory implements Factory<FileDownloadHandler> {
  private final Provider<Context> contextProvider;

  public FileDownloadHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileDownloadHandler get() {
    return newInstance(contextProvider.get());
  }

  public static FileDownloadHandler_Factory create(Provider<Context> contextProvider) {
    return new FileDownloadHandler_Factory(contextProvider);
  }

  public static FileDownloadHandler newInstance(Context context) {
    return new FileDownloadHandler(context);
  }
}
