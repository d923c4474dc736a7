/*
 * Wires HuoyuanDetailsActivity to its layout. The constructor looks up each annotated view by id,
 * stores it in the activity's fields and routes clicks on tv_lllx to doClick, and unbind undoes
 * all of it. It must be built after the activity's content view is set, because lookups start from
 * the window's decor view and every view is required.
 */
package cn.garvaro.capp.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.garvaro.capp.R;

public class HuoyuanDetailsActivity_ViewBinding implements Unbinder {
  private HuoyuanDetailsActivity target;

  private View tvLllxView;

  public HuoyuanDetailsActivity_ViewBinding(HuoyuanDetailsActivity target) {
    // Uses the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public HuoyuanDetailsActivity_ViewBinding(final HuoyuanDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws at once; the quoted text only names the field
    // in that error.
    target.tvQishi = Utils.findRequiredViewAsType(source, R.id.tv_qishi, "field 'tvQishi'", TextView.class);
    target.tvZhongdian = Utils.findRequiredViewAsType(source, R.id.tv_zhongdian, "field 'tvZhongdian'", TextView.class);
    target.tvShry = Utils.findRequiredViewAsType(source, R.id.tv_shry, "field 'tvShry'", TextView.class);
    target.tvHwyf = Utils.findRequiredViewAsType(source, R.id.tv_hwyf, "field 'tvHwyf'", TextView.class);
    target.tv_fbsz = Utils.findRequiredViewAsType(source, R.id.tv_fbsz, "field 'tv_fbsz'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lllx, "method 'doClick'");
    tvLllxView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach doClick, which
    // applies its own AntiShake check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HuoyuanDetailsActivity target = this.target;
    // Calling unbind a second time throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQishi = null;
    target.tvZhongdian = null;
    target.tvShry = null;
    target.tvHwyf = null;
    target.tv_fbsz = null;
    target.tvContent = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    tvLllxView.setOnClickListener(null);
    tvLllxView = null;
  }
}
