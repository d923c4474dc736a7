/*
 * Implements AppComponent by wrapping each helper's factory in a DoubleCheck provider. Every call
 * to realmHelper() or preferencesHelper() on one component therefore returns the same instance,
 * created on first request. create() and builder().build() both go through the constructor, so
 * initialize has run before any getter can be called; the Builder takes no modules.
 */
package cn.garvaro.capp.app;

import cn.garvaro.capp.model.dp.RealmHelper;
import cn.garvaro.capp.model.dp.RealmHelper_Factory;
import cn.garvaro.capp.model.prefs.ImplPreferencesHelper;
import cn.garvaro.capp.model.prefs.ImplPreferencesHelper_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<RealmHelper> realmHelperProvider;

  private Provider<ImplPreferencesHelper> implPreferencesHelperProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static AppComponent create() {
    return new Builder().build();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck keeps the first object the factory makes; without it each get() would build a
    // fresh helper.
    this.realmHelperProvider = DoubleCheck.provider(RealmHelper_Factory.create());
    this.implPreferencesHelperProvider = DoubleCheck.provider(ImplPreferencesHelper_Factory.create());
  }

  @Override
  public RealmHelper realmHelper() {
    return realmHelperProvider.get();
  }

  @Override
  public ImplPreferencesHelper preferencesHelper() {
    return implPreferencesHelperProvider.get();
  }

  public static final class Builder {
    private Builder() {
    }

    public AppComponent build() {
      return new DaggerAppComponent(this);
    }
  }
}
