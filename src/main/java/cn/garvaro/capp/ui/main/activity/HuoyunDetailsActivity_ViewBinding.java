/*
 * Binds HuoyunDetailsActivity's six TextViews into its fields and forwards clicks on tv_lllx to
 * doClick; unbind clears those fields and the listener. Construction needs the content view
 * already set, because every lookup is required and searches from the window's decor view.
 */
package cn.garvaro.capp.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.garvaro.capp.R;

public class HuoyunDetailsActivity_ViewBinding implements Unbinder {
  private HuoyunDetailsActivity target;

  private View tvLllxView;

  public HuoyunDetailsActivity_ViewBinding(HuoyunDetailsActivity target) {
    // Searches the whole window for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public HuoyunDetailsActivity_ViewBinding(final HuoyunDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws immediately if the id is absent or the view is not a TextView; the quoted string only
    // labels that error.
    target.tvGsmc = Utils.findRequiredViewAsType(source, R.id.tv_gsmc, "field 'tvGsmc'", TextView.class);
    target.tvCcdz = Utils.findRequiredViewAsType(source, R.id.tv_ccdz, "field 'tvCcdz'", TextView.class);
    target.tvXxdz = Utils.findRequiredViewAsType(source, R.id.tv_xxdz, "field 'tvXxdz'", TextView.class);
    target.tvKfmj = Utils.findRequiredViewAsType(source, R.id.tv_kfmj, "field 'tvKfmj'", TextView.class);
    target.fhba = Utils.findRequiredViewAsType(source, R.id.fhba, "field 'fhba'", TextView.class);
    target.tv_qgcj = Utils.findRequiredViewAsType(source, R.id.tv_qgcj, "field 'tv_qgcj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lllx, "method 'doClick'");
    tvLllxView = view;
    // The debouncing listener filters quick repeat taps before the activity's own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HuoyunDetailsActivity target = this.target;
    // A second unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGsmc = null;
    target.tvCcdz = null;
    target.tvXxdz = null;
    target.tvKfmj = null;
    target.fhba = null;
    target.tv_qgcj = null;

    // Removing the listener releases the anonymous class that holds the activity.
    tvLllxView.setOnClickListener(null);
    tvLllxView = null;
  }
}
