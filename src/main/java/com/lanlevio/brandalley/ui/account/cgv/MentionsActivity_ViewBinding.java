/*
 * Binds MentionsActivity's toolbar, no-connection layout and PDFView from its layout. Each view is
 * looked up by id, cast to its field type and assigned. unbind clears the three fields once and
 * throws on a second call.
 */
package com.lanlevio.brandalley.ui.account.cgv;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.lanlevio.brandalley.R;

public class MentionsActivity_ViewBinding implements Unbinder {
  private MentionsActivity target;

  /**
   * Searches from the window's decor view, so the layout must already be set; MentionsActivity
   * binds right after setContentView.
   */
  public MentionsActivity_ViewBinding(MentionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MentionsActivity_ViewBinding(MentionsActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw rather than leave the field
    // null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.subscribe_toolbar, "field 'toolbar'", Toolbar.class);
    target.llNoConnection = Utils.findRequiredViewAsType(source, R.id.layoutNoConnection, "field 'llNoConnection'", LinearLayout.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.legal_pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    MentionsActivity target = this.target;
    // target is set to null before the fields are cleared, so any repeat call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.llNoConnection = null;
    target.pdfView = null;
  }
}
