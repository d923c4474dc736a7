/*
 * Connects MyQipeiHuizhanListActivity's recyclerView and refreshLayout fields to their views, and
 * clears them in unbind. The single-argument constructor looks inside the window's decor view, so
 * it works only once the content layout is set.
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
public class MyQipeiHuizhanListActivity_ViewBinding implements Unbinder {
  private MyQipeiHuizhanListActivity target;

  @UiThread
  public MyQipeiHuizhanListActivity_ViewBinding(MyQipeiHuizhanListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQipeiHuizhanListActivity_ViewBinding(MyQipeiHuizhanListActivity target, View source) {
    this.target = target;

    // Throws with the quoted field description if the id is missing or the view is not an
    // XRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'recyclerView'", XRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQipeiHuizhanListActivity target = this.target;
    // Allows exactly one unbind per instance. A repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
