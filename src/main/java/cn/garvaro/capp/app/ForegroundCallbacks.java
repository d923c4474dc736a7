/*
 * Counts activity starts minus stops across the whole app and tells listeners when the count
 * leaves 0 (foreground) or returns to 0 (background). get() keeps one instance per Application and
 * registers it for lifecycle callbacks, and counting begins only from that registration. Listeners
 * live in a copy-on-write list, so a listener may be added or removed while a notification loop
 * runs without a ConcurrentModificationException.
 */
package cn.garvaro.capp.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 前后台切换监听：应用的界面全部停止时为后台，再有界面启动时回到前台
 */
public class ForegroundCallbacks implements Application.ActivityLifecycleCallbacks {
    private static ForegroundCallbacks instance;
    private final Application application;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private int started;

    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }

    private ForegroundCallbacks(Application application) {
        this.application = application;
    }

    public static ForegroundCallbacks get(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new ForegroundCallbacks(application);
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment compares the old value: with started at 0, the first start fires
        // onBecameForeground and leaves it at 1; a later start (1 to 2) fires nothing.
        if (started++ == 0) {
            for (Listener listener : listeners) {
                listener.onBecameForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Pre-decrement compares the new value, so only the stop that takes started from 1 to 0
        // fires onBecameBackground.
        if (--started == 0) {
            for (Listener listener : listeners) {
                listener.onBecameBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
