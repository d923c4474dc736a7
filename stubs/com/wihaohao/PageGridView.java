// Stand-in for PageGridView (com.wihaohao:PageGridView), which no registry serves: only inflated
// from fragment_home and bound by the app, so a plain FrameLayout.
package com.wihaohao;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PageGridView extends FrameLayout {

    public PageGridView(Context context) {
        super(context);
    }

    public PageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
