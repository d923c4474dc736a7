/*
 * Connects ChushouFragment's four view fields to views looked up by id under a root view, and sets
 * them back to null on unbind. The fields are valid only between the constructor and unbind, and
 * unbind can succeed only once.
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

public class ChushouFragment_ViewBinding implements Unbinder {
  private ChushouFragment target;

  public ChushouFragment_ViewBinding(ChushouFragment target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the found view is not of the given class, so the
    // layout must provide all four.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mtoolbar = Utils.findRequiredViewAsType(source, R.id.mtoolbar, "field 'mtoolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ChushouFragment target = this.target;
    // target is cleared before the fields, so any second call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.mtoolbar = null;
    target.tvTitle = null;
  }
}
