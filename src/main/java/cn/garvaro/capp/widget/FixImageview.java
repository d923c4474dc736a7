/*
 * Adds nothing to AppCompatImageView; the two pass-through constructors allow creation from code
 * and from XML layouts.
 */
package cn.garvaro.capp.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 列表图片
 */
public class FixImageview extends AppCompatImageView {
    public FixImageview(Context context) {
        super(context);
    }

    public FixImageview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
