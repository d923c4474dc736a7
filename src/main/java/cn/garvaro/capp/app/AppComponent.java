/*
 * Dagger component that hands out one shared RealmHelper and one shared ImplPreferencesHelper for
 * the app.
 */
package cn.garvaro.capp.app;

import cn.garvaro.capp.model.dp.RealmHelper;
import cn.garvaro.capp.model.prefs.ImplPreferencesHelper;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component
public interface AppComponent {
    RealmHelper realmHelper();

    ImplPreferencesHelper preferencesHelper();
}
