/*
 * Adds nothing to ViewFlipper; the two pass-through constructors allow creation from code and from
 * XML layouts.
 */
package cn.garvaro.capp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * 首页滚动消息
 */
public class GabrielleViewFlipper extends ViewFlipper {
    public GabrielleViewFlipper(Context context) {
        super(context);
    }

    public GabrielleViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
