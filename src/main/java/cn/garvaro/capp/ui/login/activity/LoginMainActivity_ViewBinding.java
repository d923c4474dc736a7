/*
 * Connects LoginMainActivity's bound fields and doClick handler to views found under a root view;
 * the one-argument constructor uses the window's decor view. Each id goes through a required
 * lookup that throws when absent and is cast where a field needs it. Clickable views get a
 * DebouncingOnClickListener forwarding to target.doClick and are kept in fields so unbind can
 * remove their listeners and clear everything.
 */
package cn.garvaro.capp.ui.login.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.garvaro.capp.R;

public class LoginMainActivity_ViewBinding implements Unbinder {
  private LoginMainActivity target;

  private View yhxyView;
  private View yszcView;
  private View loginView;
  private View registView;

  public LoginMainActivity_ViewBinding(LoginMainActivity target) {
    // The decor view only holds these ids once the layout is set, so this must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public LoginMainActivity_ViewBinding(final LoginMainActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names the field and method, so a missing view fails with a message pointing
    // to them.
    view = Utils.findRequiredView(source, R.id.tv_yhxy, "field 'tvYhxy' and method 'doClick'");
    target.tvYhxy = Utils.castView(view, R.id.tv_yhxy, "field 'tvYhxy'", TextView.class);
    yhxyView = view;
    // This listener ignores a click that follows too closely on another debounced click anywhere
    // in the app, before doClick applies AntiShake.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yszc, "field 'tvYszc' and method 'doClick'");
    target.tvYszc = Utils.castView(view, R.id.tv_yszc, "field 'tvYszc'", TextView.class);
    yszcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
    target.layoutXieyi = Utils.findRequiredViewAsType(source, R.id.layout_xieyi, "field 'layoutXieyi'", LinearLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'doClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist, "method 'doClick'");
    registView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginMainActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYhxy = null;
    target.tvYszc = null;
    target.layoutXieyi = null;
    target.checkbox = null;

    // Removing the listeners drops their hold on target, so the activity is no longer reachable
    // through these views.
    yhxyView.setOnClickListener(null);
    yhxyView = null;
    yszcView.setOnClickListener(null);
    yszcView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    registView.setOnClickListener(null);
    registView = null;
  }
}
