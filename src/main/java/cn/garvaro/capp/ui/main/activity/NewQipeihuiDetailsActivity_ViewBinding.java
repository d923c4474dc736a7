/*
 * Connects NewQipeihuiDetailsActivity's seven TextView fields to the views with matching ids, and
 * clears them all in unbind. The single-argument constructor searches the window's decor view, so
 * it must run after the content layout is set. Once unbound, the activity's fields are null, and
 * the activity code that uses them would then fail with NullPointerException.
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
public class NewQipeihuiDetailsActivity_ViewBinding implements Unbinder {
  private NewQipeihuiDetailsActivity target;

  @UiThread
  public NewQipeihuiDetailsActivity_ViewBinding(NewQipeihuiDetailsActivity target) {
    // The decor view is the root of the window, so every id in the content layout is reachable
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewQipeihuiDetailsActivity_ViewBinding(NewQipeihuiDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in the message, if an id is absent or the
    // view is not a TextView.
    target.tvMytitle = Utils.findRequiredViewAsType(source, R.id.tv_mytitle, "field 'tvMytitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tv_zhrq = Utils.findRequiredViewAsType(source, R.id.tv_zhrq, "field 'tv_zhrq'", TextView.class);
    target.tv_zccs = Utils.findRequiredViewAsType(source, R.id.tv_zccs, "field 'tv_zccs'", TextView.class);
    target.tv_zcdz = Utils.findRequiredViewAsType(source, R.id.tv_zcdz, "field 'tv_zcdz'", TextView.class);
    target.tv_zgmc = Utils.findRequiredViewAsType(source, R.id.tv_zgmc, "field 'tv_zgmc'", TextView.class);
    target.tv_zbdw = Utils.findRequiredViewAsType(source, R.id.tv_zbdw, "field 'tv_zbdw'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewQipeihuiDetailsActivity target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is nulled so the activity no longer holds its views.
    target.tvMytitle = null;
    target.tvContent = null;
    target.tv_zhrq = null;
    target.tv_zccs = null;
    target.tv_zcdz = null;
    target.tv_zgmc = null;
    target.tv_zbdw = null;
  }
}
