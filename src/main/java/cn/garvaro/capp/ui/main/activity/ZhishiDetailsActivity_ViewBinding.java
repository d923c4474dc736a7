/*
 * Connects ZhishiDetailsActivity's single tvContent field to the tv_content view, and clears it in
 * unbind. The one-argument constructor searches the window's decor view, so the layout must be set
 * before binding.
 */
package cn.garvaro.capp.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.garvaro.capp.R;

@UiThread
public class ZhishiDetailsActivity_ViewBinding implements Unbinder {
  private ZhishiDetailsActivity target;

  @UiThread
  public ZhishiDetailsActivity_ViewBinding(ZhishiDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhishiDetailsActivity_ViewBinding(ZhishiDetailsActivity target, View source) {
    this.target = target;

    // Throws if tv_content is missing from the layout or is not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhishiDetailsActivity target = this.target;
    // Allows one unbind only. A repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
