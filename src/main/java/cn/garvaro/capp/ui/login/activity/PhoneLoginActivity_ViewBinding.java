/*
 * Binds PhoneLoginActivity's views and click handlers to its layout and undoes this in unbind. The
 * constructor finds each required id under the root, stores views in the activity's fields, and
 * attaches debounced listeners that forward to showHideEye or doClick. unbind clears the fields
 * and listeners so the activity can be released, and may run only once.
 */
package cn.garvaro.capp.ui.login.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.garvaro.capp.R;
import cn.garvaro.capp.widget.EditTextWithDel;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  private PhoneLoginActivity target;

  private View eyeView;
  private View loginView;
  private View registView;
  private View yhxyView;
  private View yszcView;

  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // The one-argument form binds against the window's decor view, so every id in the activity's
    // content can be reached.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error.
    target.mEtphone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtphone'", EditTextWithDel.class);
    target.mEtpwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtpwd'", EditTextWithDel.class);
    // The eye icon is both a field and a click target, so it is looked up once, then cast and
    // wired.
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'mImgeye' and method 'showHideEye'");
    target.mImgeye = Utils.castView(view, R.id.iv_eye, "field 'mImgeye'", ImageView.class);
    eyeView = view;
    // DebouncingOnClickListener drops clicks arriving while an earlier click is still being
    // handled, so a double tap does not call the target twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHideEye();
      }
    });
    target.centerView = Utils.findRequiredViewAsType(source, R.id.center_view, "field 'centerView'", LinearLayout.class);
    target.layoutXieyi = Utils.findRequiredViewAsType(source, R.id.layout_xieyi, "field 'layoutXieyi'", LinearLayout.class);
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'doClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
    // tv_regist, tv_yhxy and tv_yszc share the activity's doClick, which receives the clicked view
    // to tell them apart; they get no field, only a kept reference for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_regist, "method 'doClick'");
    registView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhxy, "method 'doClick'");
    yhxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yszc, "method 'doClick'");
    yszcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // A second unbind throws instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtphone = null;
    target.mEtpwd = null;
    target.mImgeye = null;
    target.centerView = null;
    target.layoutXieyi = null;
    target.loginText = null;
    target.checkbox = null;
    target.tvLogin = null;

    // Listeners are detached before the references are dropped; otherwise each view's listener
    // would still hold the activity.
    eyeView.setOnClickListener(null);
    eyeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    registView.setOnClickListener(null);
    registView = null;
    yhxyView.setOnClickListener(null);
    yhxyView = null;
    yszcView.setOnClickListener(null);
    yszcView = null;
  }
}
