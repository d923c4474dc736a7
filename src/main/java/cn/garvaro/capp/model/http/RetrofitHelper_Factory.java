/*
 * Dagger Factory that builds a RetrofitHelper around a MyApis taken from a Provider. Each get call
 * constructs a new helper and asks the provider for the service again, so whether helpers share
 * one service depends on how that provider is scoped.
 */
package cn.garvaro.capp.model.http;

import cn.garvaro.capp.model.http.api.MyApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitHelper_Factory implements Factory<RetrofitHelper> {
  private final Provider<MyApis> myApiServiceProvider;

  public RetrofitHelper_Factory(Provider<MyApis> myApiServiceProvider) {
    this.myApiServiceProvider = myApiServiceProvider;
  }

  @Override
  public RetrofitHelper get() {
    return new RetrofitHelper(myApiServiceProvider.get());
  }

  public static Factory<RetrofitHelper> create(Provider<MyApis> myApiServiceProvider) {
    return new RetrofitHelper_Factory(myApiServiceProvider);
  }
}
