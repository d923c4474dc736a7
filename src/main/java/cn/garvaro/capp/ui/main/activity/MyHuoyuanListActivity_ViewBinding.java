/*
 * Connects MyHuoyuanListActivity's recyclerView and refreshLayout fields to views in its layout,
 * and clears them again in unbind. The one-argument constructor searches the window's decor view,
 * so the layout must already be set. Each instance can be unbound only once.
 */
package cn.garvaro.capp.ui.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.garvaro.capp.R;
import cn.garvaro.capp.widget.XRecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@UiThread
public class MyHuoyuanListActivity_ViewBinding implements Unbinder {
  private MyHuoyuanListActivity target;

  @UiThread
  public MyHuoyuanListActivity_ViewBinding(MyHuoyuanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHuoyuanListActivity_ViewBinding(MyHuoyuanListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is absent or the
    // view has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'recyclerView'", XRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHuoyuanListActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
