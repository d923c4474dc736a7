/*
 * Keeps a delete icon in the end drawable slot in step with the text. A TextWatcher shows the icon
 * when there is text and hides it when the field is empty, and init syncs it once for any starting
 * text. A finger lift over the icon area clears the field.
 */
package cn.garvaro.capp.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import cn.garvaro.capp.R;

/**
 * 带删除按钮的输入框：有内容时右侧显示删除图标，点它清空
 */
public class EditTextWithDel extends AppCompatEditText {
    private Drawable delDrawable;

    public EditTextWithDel(Context context) {
        super(context);
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        delDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_edit_del);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showDel(s.length() > 0);
            }
        });
        showDel(length() > 0);
    }

    private void showDel(boolean show) {
        // Relative drawables are indexed start, top, end, bottom; only the end slot changes, so
        // drawables set in the layout for the other slots are kept.
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1],
                show ? delDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area is the icon's width left of the right padding: width 600, padding 20 and
        // icon 40 give x > 540. Only that ACTION_UP is consumed; other touches go to the base
        // class.
        if (event.getAction() == MotionEvent.ACTION_UP && length() > 0
                && event.getX() > getWidth() - getPaddingRight() - delDrawable.getIntrinsicWidth()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
