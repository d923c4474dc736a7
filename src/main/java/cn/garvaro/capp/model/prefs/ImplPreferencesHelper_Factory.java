/*
 * One enum instance serves as a Dagger Factory that returns a new ImplPreferencesHelper on every
 * get call; nothing needs to be supplied.
 */
package cn.garvaro.capp.model.prefs;

import dagger.internal.Factory;

public enum ImplPreferencesHelper_Factory implements Factory<ImplPreferencesHelper> {
  INSTANCE;
  @Override
  public ImplPreferencesHelper get() {
    return new ImplPreferencesHelper();
  }
  public static Factory<ImplPreferencesHelper> create() {
    return INSTANCE;
  }
}
