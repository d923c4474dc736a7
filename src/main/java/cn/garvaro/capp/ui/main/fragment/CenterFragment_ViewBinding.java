/*
 * Connects CenterFragment's four view fields to views found by id under a root view, and clears
 * them again on unbind. The constructor must run before the fragment touches those fields, and
 * unbind may run only once.
 */
package cn.garvaro.capp.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.garvaro.capp.R;
import cn.garvaro.capp.widget.XRecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CenterFragment_ViewBinding implements Unbinder {
  private CenterFragment target;

  public CenterFragment_ViewBinding(CenterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is of another class, so the
    // layout must supply all four.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mtoolbar = Utils.findRequiredViewAsType(source, R.id.mtoolbar, "field 'mtoolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CenterFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.mtoolbar = null;
    target.tvTitle = null;
  }
}
