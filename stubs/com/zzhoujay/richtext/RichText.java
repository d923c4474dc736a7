// Stand-in for RichText (com.zzhoujay.richtext), which no registry serves: the HTML rendered with
// android.text.Html into a TextView, each image loaded with Glide and, when a listener is set,
// clickable, reporting every image url and the tapped one's index.
package com.zzhoujay.richtext;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zzhoujay.richtext.callback.OnImageClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RichText {
    // As in RichText: a width of Integer.MAX_VALUE fills the view; otherwise an image keeps its own
    // width, at most the view's. The height always keeps the image's proportions.
    private static final int MATCH_PARENT = Integer.MAX_VALUE;

    // LinkMovementMethod gives a tap to the character boundary nearest it, which on an image's
    // right half is the next image; this gives it to the character under the finger.
    private static final LinkMovementMethod TAPS = new LinkMovementMethod() {
        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return super.onTouchEvent(widget, buffer, event);
            }
            Layout layout = widget.getLayout();
            float x = event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int line = layout.getLineForVertical((int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY());
            int offset = layout.getOffsetForHorizontal(line, x);
            if (offset > layout.getLineStart(line) && layout.getPrimaryHorizontal(offset) > x) {
                offset--;
            }
            ClickableSpan[] links = buffer.getSpans(offset, offset + 1, ClickableSpan.class);
            if (links.length > 0) {
                links[0].onClick(widget);
            }
            return true;
        }
    };

    private final String html;
    private OnImageClickListener imageClick;
    private int width;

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

    /** Images are drawn without a border, as every caller asks. */
    public RichText showBorder(boolean showBorder) {
        return this;
    }

    public RichText size(int width, int height) {
        this.width = width;
        return this;
    }

    public void into(final TextView textView) {
        Html.ImageGetter pictures = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                // Empty until Glide has the picture, then sized to the laid-out view.
                final LevelListDrawable picture = new LevelListDrawable();
                Glide.with(textView.getContext()).load(source).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(final Drawable resource, Transition<? super Drawable> transition) {
                        picture.addLevel(1, 1, resource);
                        picture.setLevel(1);
                        if (textView.getWidth() > 0) {
                            fit(textView, picture, resource);
                            return;
                        }
                        textView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                            @Override
                            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                                textView.removeOnLayoutChangeListener(this);
                                // Once this layout is over, so that the new one is not lost.
                                textView.post(() -> fit(textView, picture, resource));
                            }
                        });
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
                return picture;
            }
        };
        SpannableStringBuilder text = new SpannableStringBuilder(
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, pictures, null));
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
            textView.setMovementMethod(TAPS);
        }
        textView.setText(text);
    }

    private void fit(TextView textView, Drawable picture, Drawable resource) {
        int available = textView.getWidth() - textView.getTotalPaddingLeft() - textView.getTotalPaddingRight();
        int w = width == MATCH_PARENT ? available : Math.min(available, resource.getIntrinsicWidth());
        picture.setBounds(0, 0, w, w * resource.getIntrinsicHeight() / Math.max(1, resource.getIntrinsicWidth()));
        // The text is laid out again with the image's new size.
        textView.setText(textView.getText());
    }
}
