/*
 * Connects NewHomeFragment's annotated view fields to views in its inflated layout and later
 * disconnects them. The constructor looks up each id in the source view and casts it to the
 * field's type. If a view is missing or has the wrong type, Utils.findRequiredViewAsType throws,
 * with the quoted field name in the message. unbind clears every field and the target reference,
 * so the fragment holds no views after its view is gone.
 */
package cn.garvaro.capp.ui.main.fragment;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.garvaro.capp.R;
import cn.garvaro.capp.widget.GabrielleViewFlipper;
import cn.garvaro.capp.widget.XRecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wihaohao.PageGridView;

public class NewHomeFragment_ViewBinding implements Unbinder {
  private NewHomeFragment target;

  public NewHomeFragment_ViewBinding(NewHomeFragment target, View source) {
    this.target = target;

    target.nsvView = Utils.findRequiredViewAsType(source, R.id.nsv_view, "field 'nsvView'", NestedScrollView.class);
    target.recyclerViewRecommend = Utils.findRequiredViewAsType(source, R.id.recyclerView_recommend, "field 'recyclerViewRecommend'", XRecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", XRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.vpGridView = Utils.findRequiredViewAsType(source, R.id.vp_grid_view, "field 'vpGridView'", PageGridView.class);
    target.vfNews = Utils.findRequiredViewAsType(source, R.id.vf_news, "field 'vfNews'", GabrielleViewFlipper.class);
    target.mtoolbar = Utils.findRequiredViewAsType(source, R.id.mtoolbar, "field 'mtoolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    NewHomeFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsvView = null;
    target.recyclerViewRecommend = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.vpGridView = null;
    target.vfNews = null;
    target.mtoolbar = null;
  }
}
