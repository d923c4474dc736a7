package cn.garvaro.capp.app;

import android.app.Activity;
import android.app.Application;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: holds the app's component and keeps the open activities (SimpleActivity adds
 * and removes itself), so that the whole app, or the current screen, can be closed from anywhere.
 */
public class MyApp extends Application {
    private static MyApp instance;
    private static AppComponent appComponent;
    private final List<Activity> activities = new ArrayList<>();

    public static MyApp getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Realm.init(this);
        appComponent = DaggerAppComponent.builder().build();
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭当前界面
     */
    public void finishActivity() {
        if (!activities.isEmpty()) {
            activities.get(activities.size() - 1).finish();
        }
    }

    /**
     * 退出应用：关闭所有界面
     */
    public void exitApp() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
