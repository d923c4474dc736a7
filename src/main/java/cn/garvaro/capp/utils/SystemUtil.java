package cn.garvaro.capp.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.garvaro.capp.app.MyApp;

public class SystemUtil {

    /**
     * 检查网络是否连接
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) MyApp.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = manager.getActiveNetworkInfo();

        // This reports that the active network is connected, not that it can actually reach the
        // internet.
        return networkInfo != null && networkInfo.isConnected();

    }

}
