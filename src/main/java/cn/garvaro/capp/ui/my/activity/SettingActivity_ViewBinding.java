/*
 * Binds the settings screen's views to SettingActivity fields in the shape ButterKnife generates,
 * and routes every clickable row to its doClick. The constructor looks up each required view,
 * casts it and stores it in the matching field. It also keeps a private reference to each view
 * that has a listener. unbind later reverses this in one pass: it clears the fields and detaches
 * the listeners, and it may be called only once.
 */
package cn.garvaro.capp.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.garvaro.capp.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses a null value to detect a second call.
   */
  private SettingActivity target;

  /**
   * Kept only so unbind can remove each view's click listener.
   */
  private View nicknameClickView;
  private View settingWxClickView;
  private View clearCacheClickView;
  private View versionClickView;
  private View loginOutClickView;
  private View zhuxiaoClickView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the activity's decor view as the root, so the views must already be in the window's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from source or the view has a different type, so a layout
    // change fails at bind time and not on first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHeadCenter = Utils.findRequiredViewAsType(source, R.id.iv_head_center, "field 'ivHeadCenter'", ImageView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.mtoolbar = Utils.findRequiredViewAsType(source, R.id.mtoolbar, "field 'mtoolbar'", Toolbar.class);
    target.tvNicknameLab = Utils.findRequiredViewAsType(source, R.id.tv_nickname_lab, "field 'tvNicknameLab'", TextView.class);
    // Found once and then used both as the field and as the click source. The description string
    // is used only in the error message.
    view = Utils.findRequiredView(source, R.id.layout_nickname, "field 'layoutNickname' and method 'doClick'");
    target.layoutNickname = Utils.castView(view, R.id.layout_nickname, "field 'layoutNickname'", LinearLayout.class);
    nicknameClickView = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the previous
    // one has been handled, so a double tap opens only one screen or popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    target.tvSettingwxLab = Utils.findRequiredViewAsType(source, R.id.tv_settingwx_lab, "field 'tvSettingwxLab'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_setting_wx, "field 'layoutSettingWx' and method 'doClick'");
    target.layoutSettingWx = Utils.castView(view, R.id.layout_setting_wx, "field 'layoutSettingWx'", LinearLayout.class);
    settingWxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    target.tvCacheText = Utils.findRequiredViewAsType(source, R.id.tv_cache_text, "field 'tvCacheText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_clear_cache, "field 'layoutClearCache' and method 'doClick'");
    target.layoutClearCache = Utils.castView(view, R.id.layout_clear_cache, "field 'layoutClearCache'", LinearLayout.class);
    clearCacheClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_vesion, "field 'layoutVesion' and method 'doClick'");
    target.layoutVesion = Utils.castView(view, R.id.layout_vesion, "field 'layoutVesion'", LinearLayout.class);
    versionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_out, "field 'tvLoginOut' and method 'doClick'");
    target.tvLoginOut = Utils.castView(view, R.id.tv_login_out, "field 'tvLoginOut'", TextView.class);
    loginOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // This row has a click handler but no field, so only its listener is stored.
    view = Utils.findRequiredView(source, R.id.layout_zhuxiao, "method 'doClick'");
    zhuxiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind call fails here instead of hitting null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity release its views even if the binding object outlives
    // them.
    target.tvTitle = null;
    target.ivHeadCenter = null;
    target.tvTitleRight = null;
    target.mtoolbar = null;
    target.tvNicknameLab = null;
    target.layoutNickname = null;
    target.tvSettingwxLab = null;
    target.layoutSettingWx = null;
    target.tvCacheText = null;
    target.layoutClearCache = null;
    target.tvVersion = null;
    target.layoutVesion = null;
    target.tvLoginOut = null;
    target.refreshLayout = null;

    // Removing the listeners also drops their references to the activity.
    nicknameClickView.setOnClickListener(null);
    nicknameClickView = null;
    settingWxClickView.setOnClickListener(null);
    settingWxClickView = null;
    clearCacheClickView.setOnClickListener(null);
    clearCacheClickView = null;
    versionClickView.setOnClickListener(null);
    versionClickView = null;
    loginOutClickView.setOnClickListener(null);
    loginOutClickView = null;
    zhuxiaoClickView.setOnClickListener(null);
    zhuxiaoClickView = null;
  }
}
