/*
 * Soft-keyboard helpers. showSoftInput waits 100 ms on a Timer thread, then posts the EditText to
 * a shared Handler, which focuses the field and asks the input method to show. hideInput closes
 * the keyboard for the field's window. isShouldHideInput tells a touch handler whether a touch
 * fell outside a given EditText.
 */
package cn.garvaro.capp.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Timer;
import java.util.TimerTask;

public class AutoSoftUtils {
    //使用异步处理弹出软件盘
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj must be an EditText; showSoftInput is the only sender shown.
            EditText editText = (EditText) msg.obj;
            //设置可获得焦点
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            //请求获得焦点
            editText.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) editText.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 0 asks for the keyboard with no extra request flags.
            inputManager.showSoftInput(editText, 0);
        }
    };

    /**
     * 开始弹出软件盘
     */
    public static void showSoftInput(final EditText editText) {
        // Each call creates a new Timer. Its background thread must not touch views, so it only
        // hands the field to the Handler.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                msg.what = 0;
                msg.obj = editText;
                handler.sendMessage(msg);
            }
        }, 100);
    }


    /**
     * 隐藏软键盘
     */
    public static void hideInput(EditText v) {
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * 判断是否需要隐藏键盘
     */
    public static boolean isShouldHideInput(View view, MotionEvent event) {
        // A null view or any view other than an EditText returns false, meaning the keyboard is
        // left alone.
        if (view != null && (view instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);

            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            // The comparisons are strict, so a touch exactly on an edge counts as outside. For
            // example, with left 40 and width 200, x = 40 returns true and x = 41 returns false.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

}
