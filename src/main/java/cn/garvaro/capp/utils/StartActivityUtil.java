/*
 * Wraps an explicit Intent for one target activity. Extras are added through chained putExtra
 * calls, and startActivity launches the target from the stored context, optionally with the
 * setup_next transition. One instance builds one launch.
 */
package cn.garvaro.capp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import cn.garvaro.capp.R;

import java.io.Serializable;

/**
 * function:轻量化的intent类startactivity
 */
public class StartActivityUtil {
    Intent intent;
    private Context context;

    public StartActivityUtil(Context context, Class cls) {
        this.context =
                context;
        intent = new Intent(context, cls);

    }

    /**
     * The value type is tested in the order shown, so a String is stored as a String even though
     * it is also Serializable. Null and values of any other type are not added, and no error is
     * raised.
     */
    public StartActivityUtil putExtra(String key, Object value) {
        if (value instanceof Integer) {
            intent.putExtra(key, (int) value);
        } else if (value instanceof String) {
            intent.putExtra(key, (String) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(key, (boolean) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(key, (Serializable) value);
        } else if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
        }
        return this;
    }

    /**
     * When withAnimation is true, the context must be an Activity, or the cast throws. The
     * transition call must follow startActivity to apply to this launch.
     */
    public void startActivity(boolean withAnimation) {
        context.startActivity(intent);
        //切换动画
        if (withAnimation) {
            ((Activity) context).overridePendingTransition(R.anim.setup_next_in,
                    R.anim.setup_next_out);
        }
    }
}
