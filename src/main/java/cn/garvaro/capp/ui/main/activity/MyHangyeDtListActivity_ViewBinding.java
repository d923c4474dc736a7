/*
 * Binds the list and refresh views of MyHangyeDtListActivity into its fields and clears them
 * again. The one-argument constructor looks the views up in the window's decor view. unbind nulls
 * both fields and may be called only once.
 */
package cn.garvaro.capp.ui.main.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.garvaro.capp.R;
import cn.garvaro.capp.widget.XRecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyHangyeDtListActivity_ViewBinding implements Unbinder {
    private MyHangyeDtListActivity target;

    public MyHangyeDtListActivity_ViewBinding(MyHangyeDtListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyHangyeDtListActivity_ViewBinding(MyHangyeDtListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is of another type, so
        // the layout must provide both ids.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'recyclerView'", XRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyHangyeDtListActivity target = this.target;
        // Calling unbind twice throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
