/*
 * Connects MyFragment to its inflated layout. The constructor looks up four views into the
 * fragment's fields and attaches a click listener to seven views, each forwarding to
 * MyFragment.doClick. It keeps the clicked views so that unbind can detach their listeners and
 * drop every reference. Every lookup is required, so a layout missing any of these ids fails in
 * the constructor. unbind may run only once; a second call throws.
 */
package cn.garvaro.capp.ui.my.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.garvaro.capp.R;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the bindings as already
   * released.
   */
  private MyFragment target;

  /**
   * The click views are kept only so unbind can remove their listeners later.
   */
  private View viewAboutUs;

  private View viewYjfk;

  private View viewInfo;

  private View viewSetting;

  private View viewLxwm;

  private View viewYhxy;

  private View viewMessage;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another class; the
    // quoted text names the field in that error message.
    target.ivMyHead = Utils.findRequiredViewAsType(source, R.id.iv_my_head, "field 'ivMyHead'", RoundedImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The description names the doClick method in the error raised if this view is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.layout_about_us, "method 'doClick'");
    viewAboutUs = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so one quick double tap does not open a
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_yjfk, "method 'doClick'");
    viewYjfk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_info, "method 'doClick'");
    viewInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_setting, "method 'doClick'");
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_lxwm, "method 'doClick'");
    viewLxwm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_yhxy, "method 'doClick'");
    viewYhxy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'doClick'");
    viewMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  /**
   * Releases everything set up in the constructor, so the fragment is not held through its views
   * after its view is destroyed.
   */
  @Override
  public void unbind() {
    MyFragment target = this.target;
    // Checking target first makes a repeated unbind fail loudly instead of hitting null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMyHead = null;
    target.tvNickname = null;
    target.xbanner = null;
    target.refreshLayout = null;

    // Each listener captures the fragment; removing them lets the fragment be freed even if the
    // views live on.
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewYjfk.setOnClickListener(null);
    viewYjfk = null;
    viewInfo.setOnClickListener(null);
    viewInfo = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewLxwm.setOnClickListener(null);
    viewLxwm = null;
    viewYhxy.setOnClickListener(null);
    viewYhxy = null;
    viewMessage.setOnClickListener(null);
    viewMessage = null;
  }
}
