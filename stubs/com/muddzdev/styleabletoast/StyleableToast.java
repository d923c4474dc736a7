// Stand-in for StyleableToast (com.muddzdev:styleabletoast), which no registry serves: an
// android.widget.Toast whose text view takes the style's android:textColor and
// android:colorBackground when the style sets them.
package com.muddzdev.styleabletoast;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.widget.TextView;
import android.widget.Toast;

public class StyleableToast {
    private final Toast toast;

    private StyleableToast(Toast toast) {
        this.toast = toast;
    }

    public static StyleableToast makeText(Context context, CharSequence text, int length, int style) {
        Toast toast = Toast.makeText(context, text, length);
        // Only these two platform attributes are read, unlike StyleableToast, whose styles use its
        // own attributes such as stTextColor, stColorBackground and stRadius; the corner radius
        // here is fixed.
        TypedArray a = context.obtainStyledAttributes(style,
                new int[] {android.R.attr.colorBackground, android.R.attr.textColor}); // sorted ids
        try {
            if (a.hasValue(0) || a.hasValue(1)) {
                float dp = context.getResources().getDisplayMetrics().density;
                TextView view = new TextView(context);
                view.setText(text);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                view.setPadding((int) (16 * dp), (int) (10 * dp), (int) (16 * dp), (int) (10 * dp));
                if (a.hasValue(1)) {
                    view.setTextColor(a.getColor(1, 0));
                }
                GradientDrawable background = new GradientDrawable();
                background.setCornerRadius(20 * dp);
                background.setColor(a.getColor(0, 0xFF555555));
                view.setBackground(background);
                toast.setView(view);
            }
        } finally {
            a.recycle();
        }
        return new StyleableToast(toast);
    }

    public void show() {
        toast.show();
    }
}
