package cn.garvaro.capp;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import cn.garvaro.capp.app.MyApp;
import cn.garvaro.capp.model.bean.response.LunboResponBean;
import cn.garvaro.capp.utils.LoadingDialogUtils;
import cn.garvaro.capp.utils.StringUtil;
import cn.garvaro.capp.utils.nodoubleclick.AntiShake;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the screen tests share: starting screens as the app does, letting time pass, reading what
 * a screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Robolectric runs every test in one process, whose statics outlive the app instance: start
     * each test as a fresh process would, with no tap remembered by the double-tap guard.
     */
    @Before
    public void freshProcess() throws Exception {
        java.lang.reflect.Field lastId = AntiShake.class.getDeclaredField("lastId");
        lastId.setAccessible(true);
        lastId.setInt(null, 0);
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logs in as the app does: the stored token is the account's mobile. */
    protected static void login(String mobile) {
        MyApp.getAppComponent().preferencesHelper().setToken(mobile);
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(app(), cls));
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return controller(cls, intent).get();
    }

    protected static <T extends Activity> ActivityController<T> controller(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        idle(0);
        return controller;
    }

    /** Starts the screen that the given activity last asked for. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return start(expected, next);
    }

    protected static Intent nextStarted(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    protected static void assertStarted(Activity from, Class<?> expected) {
        Intent next = nextStarted(from);
        assertNotNull("no screen started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
    }

    /** Lets the main looper run what is due within the given time. */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits, letting the main looper run, until a background task (a request) has answered. */
    protected static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(0);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(0);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Lays the list out and returns its rows. */
    protected static RecyclerView list(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** Lays the list out and taps the row at the given position. */
    protected static void clickRow(RecyclerView recyclerView, int position) {
        list(recyclerView).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(0);
    }

    /** The rows of a bundled list asset, read the way the list screens read them. */
    protected static java.util.List<LunboResponBean> asset(String name) {
        String text = StringUtil.getJson(app(), name);
        // Every list asset but ymps2.json is Base64, as the screens that read them decode them.
        if (!name.equals("ymps2.json")) {
            text = StringUtil.getBase64String(text);
        }
        return new com.google.gson.Gson().fromJson(text, new com.google.gson.reflect.TypeToken<java.util.List<LunboResponBean>>() {
        }.getType());
    }

    /** Drags a finger over the view by dy pixels (down when positive) and lifts it. */
    protected static void pull(View view, float dy) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y + dy, 0));
        idle(0);
    }

    /** A pull down refreshes, a pull up loads more: each shows the loading dialog, then ends. */
    protected static void assertRefreshAndLoadMoreEnd(View refreshLayout) {
        View content = ((ViewGroup) refreshLayout).getChildAt(0);
        for (float dy : new float[]{800, -800}) {
            if (dy < 0) {
                content.scrollBy(0, 100000);
            }
            pull(refreshLayout, dy);
            assertTrue("nothing started on a pull of " + dy, LoadingDialogUtils.dialog_ios.isShowing());
            idle(1000);
            assertFalse(LoadingDialogUtils.dialog_ios.isShowing());
            assertEquals(0f, content.getTranslationY(), 0f);
        }
    }

    protected static String allText(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(allText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
