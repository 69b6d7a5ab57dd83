package eu.ixnolin.app.screen;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.ixnolin.app.R;

import im.delight.android.webview.AdvancedWebView;

public class UrlScreen_ViewBinding implements Unbinder {
  private UrlScreen target;

  @UiThread
  public UrlScreen_ViewBinding(UrlScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UrlScreen_ViewBinding(UrlScreen target, View source) {
    this.target = target;

    target.linkView = Utils.findRequiredViewAsType(source, R.id.link_view, "field 'linkView'", AdvancedWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UrlScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkView = null;
  }
}
