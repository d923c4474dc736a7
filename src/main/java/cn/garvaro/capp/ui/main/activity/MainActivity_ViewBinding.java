/*
 * Binds MainActivity's eight tab icons and labels into its fields and attaches one click listener
 * to each of the four tab containers. All four listeners forward to onViewClicked, which tells
 * them apart by view id. The container views are kept in their own fields so unbind can detach
 * their listeners. Binding must happen after the activity's content view exists, since every
 * lookup is required and starts from the window's decor view.
 */
package cn.garvaro.capp.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.garvaro.capp.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * These four container fields exist only for unbind, because the activity keeps no reference to
   * the containers.
   */
  private View llMainTabHomeView;

  private View llMainTabNewsView;

  private View llMainTabMailView;

  private View llMainTabMyView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so the whole activity layout is in scope.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the requested type; the quoted
    // string only labels the error.
    target.iv_main_tab_home = Utils.findRequiredViewAsType(source, R.id.iv_main_tab_home, "field 'iv_main_tab_home'", ImageView.class);
    target.iv_main_tab_mail = Utils.findRequiredViewAsType(source, R.id.iv_main_tab_mail, "field 'iv_main_tab_mail'", ImageView.class);
    target.iv_main_tab_my = Utils.findRequiredViewAsType(source, R.id.iv_main_tab_my, "field 'iv_main_tab_my'", ImageView.class);
    target.tv_main_tab_home = Utils.findRequiredViewAsType(source, R.id.tv_main_tab_home, "field 'tv_main_tab_home'", TextView.class);
    target.tv_main_tab_mail = Utils.findRequiredViewAsType(source, R.id.tv_main_tab_mail, "field 'tv_main_tab_mail'", TextView.class);
    target.tv_main_tab_my = Utils.findRequiredViewAsType(source, R.id.tv_main_tab_my, "field 'tv_main_tab_my'", TextView.class);
    target.ivMainTabNews = Utils.findRequiredViewAsType(source, R.id.iv_main_tab_news, "field 'ivMainTabNews'", ImageView.class);
    target.tvMainTabNews = Utils.findRequiredViewAsType(source, R.id.tv_main_tab_news, "field 'tvMainTabNews'", TextView.class);
    // The four listeners are identical apart from the view they sit on, and onViewClicked switches
    // on the id of p0.
    view = Utils.findRequiredView(source, R.id.ll_main_tab_home, "method 'onViewClicked'");
    llMainTabHomeView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps across these listeners, so a fast
    // double tap does not switch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_tab_news, "method 'onViewClicked'");
    llMainTabNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_tab_mail, "method 'onViewClicked'");
    llMainTabMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_tab_my, "method 'onViewClicked'");
    llMainTabMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_main_tab_home = null;
    target.iv_main_tab_mail = null;
    target.iv_main_tab_my = null;
    target.tv_main_tab_home = null;
    target.tv_main_tab_mail = null;
    target.tv_main_tab_my = null;
    target.ivMainTabNews = null;
    target.tvMainTabNews = null;

    // Removing the listeners drops the anonymous classes' references to the activity, which would
    // otherwise stay reachable through the views.
    llMainTabHomeView.setOnClickListener(null);
    llMainTabHomeView = null;
    llMainTabNewsView.setOnClickListener(null);
    llMainTabNewsView = null;
    llMainTabMailView.setOnClickListener(null);
    llMainTabMailView = null;
    llMainTabMyView.setOnClickListener(null);
    llMainTabMyView = null;
  }
}
