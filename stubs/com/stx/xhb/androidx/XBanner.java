// Stand-in for XBanner (com.github.xiaohaibin:XBanner), which no registry serves: only inflated
// from a layout and bound by the app, so a plain FrameLayout.
package com.stx.xhb.androidx;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class XBanner extends FrameLayout {

    public XBanner(Context context) {
        super(context);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
