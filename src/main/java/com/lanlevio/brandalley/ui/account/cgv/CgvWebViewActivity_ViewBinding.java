/*
 * Binds CgvWebViewActivity's toolbar, web view, loader, no-connection panel and return button from
 * its layout. unbind clears those fields again. unbind may run only once after construction, and a
 * second call throws.
 */
package com.lanlevio.brandalley.ui.account.cgv;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;

public class CgvWebViewActivity_ViewBinding implements Unbinder {
  private CgvWebViewActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this runs.
   */
  public CgvWebViewActivity_ViewBinding(CgvWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CgvWebViewActivity_ViewBinding(CgvWebViewActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    // The loader and no-connection panels are stored as plain Views with no cast, so any view type
    // works for those ids.
    target.mLoader = Utils.findRequiredView(source, R.id.webview_ll_loader, "field 'mLoader'");
    target.mNoConnection = Utils.findRequiredView(source, R.id.webview_ll_no_connection, "field 'mNoConnection'");
    target.returnButton = Utils.findRequiredViewAsType(source, R.id.webview_btn_return, "field 'returnButton'", Button.class);
  }

  @Override
  public void unbind() {
    CgvWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mWebView = null;
    target.mLoader = null;
    target.mNoConnection = null;
    target.returnButton = null;
  }
}
