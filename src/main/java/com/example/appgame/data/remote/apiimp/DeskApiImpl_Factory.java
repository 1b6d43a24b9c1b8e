/*
 * Builds DeskApiImpl objects for a dependency provider by holding three raw providers and, on each
 * get, fetching and casting an ApiService, NetworkHelper and Context before calling the
 * constructor, so every call yields a new instance.
 */
package com.example.appgame.data.remote.apiimp;

import di.Provider;

import android.content.Context;

import com.example.appgame.data.remote.ApiService;

import network.NetworkHelper;

public final class DeskApiImpl_Factory implements Provider {
  private final Provider apiServiceProvider;

  private final Provider networkHelperProvider;

  private final Provider contextProvider;

  public DeskApiImpl_Factory(Provider apiServiceProvider,
      Provider networkHelperProvider, Provider contextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeskApiImpl get() {
    // The casts are unchecked, so a provider that returns the wrong type throws ClassCastException
    // here; the providers are queried left to right.
    return newInstance((ApiService) apiServiceProvider.get(),
        (NetworkHelper) networkHelperProvider.get(), (Context) contextProvider.get());
  }

  /**
   * No provider is queried until get is called.
   */
  public static DeskApiImpl_Factory create(Provider apiServiceProvider,
      Provider networkHelperProvider, Provider contextProvider) {
    return new DeskApiImpl_Factory(apiServiceProvider, networkHelperProvider, contextProvider);
  }

  /**
   * Skips the providers when the dependencies are already in hand.
   */
  public static DeskApiImpl newInstance(ApiService apiService, NetworkHelper networkHelper,
      Context context) {
    return new DeskApiImpl(apiService, networkHelper, context);
  }
}
