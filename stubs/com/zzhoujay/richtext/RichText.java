// Stand-in for RichText (com.zzhoujay.richtext), which no registry serves: the HTML rendered with
// android.text.Html into a TextView, each image shown as a placeholder ImageSpan that, when a
// listener is set, is clickable and reports every image url and the tapped one's index.
package com.zzhoujay.richtext;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RichText {
    // Sizes as in RichText: Integer.MAX_VALUE fills the view width, Integer.MIN_VALUE keeps the
    // placeholder's own size.
    private static final int MATCH_PARENT = Integer.MAX_VALUE;
    private static final int WRAP_CONTENT = Integer.MIN_VALUE;
    private static final int PLACEHOLDER_DP = 100;

    private final String html;
    private OnImageClickListener imageClick;
    private boolean showBorder;
    private int width = WRAP_CONTENT;
    private int height = WRAP_CONTENT;

    private RichText(String html) {
        this.html = html == null ? "" : html;
    }

    public static RichText from(String html) {
        return new RichText(html);
    }

    public RichText imageClick(OnImageClickListener listener) {
        imageClick = listener;
        return this;
    }

    public RichText showBorder(boolean showBorder) {
        this.showBorder = showBorder;
        return this;
    }

    public RichText size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public void into(final TextView textView) {
        final float dp = textView.getResources().getDisplayMetrics().density;
        int available = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
        if (available <= 0) {
            available = textView.getResources().getDisplayMetrics().widthPixels;
        }
        final int w = pixels(width, available, dp);
        final int h = pixels(height, available, dp);
        Html.ImageGetter placeholders = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                GradientDrawable d = new GradientDrawable();
                d.setColor(0xFFE0E0E0);
                if (showBorder) {
                    d.setStroke(Math.max(1, (int) dp), 0xFF9E9E9E);
                }
                d.setBounds(0, 0, w, h);
                return d;
            }
        };
        SpannableStringBuilder text = new SpannableStringBuilder(
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, placeholders, null));
        if (imageClick != null) {
            final ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
            Arrays.sort(images, (a, b) -> text.getSpanStart(a) - text.getSpanStart(b));
            List<String> urls = new ArrayList<>();
            for (ImageSpan image : images) {
                urls.add(image.getSource());
            }
            final List<String> imageUrls = Collections.unmodifiableList(urls);
            for (int i = 0; i < images.length; i++) {
                final int position = i;
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        imageClick.imageClicked(imageUrls, position);
                    }
                }, text.getSpanStart(images[i]), text.getSpanEnd(images[i]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(text);
    }

    private static int pixels(int size, int available, float dp) {
        if (size == MATCH_PARENT) {
            return available;
        }
        if (size == WRAP_CONTENT || size <= 0) {
            return Math.min(available, (int) (PLACEHOLDER_DP * dp));
        }
        return size;
    }
}
