/*
 * Repeat-click filter shared app-wide: only the last id and time are kept, so a click on any other
 * id passes.
 */
package cn.garvaro.capp.utils.nodoubleclick;

import android.os.SystemClock;

/**
 * 防止重复点击
 */
public class AntiShake {
    private static final long INTERVAL = 1000;
    private static int lastId;
    private static long lastTime;

    /**
     * @return 同一个控件在间隔内再次点击时为 true
     */
    public static boolean check(int id) {
        long now = SystemClock.elapsedRealtime();
        long diff = now - lastTime;
        // E.g. the same id at 10000 and 10800 ms gives diff 800 < 1000, so it is a repeat.
        boolean repeat = id == lastId && diff >= 0 && diff < INTERVAL;
        lastId = id;
        lastTime = now;
        return repeat;
    }
}
