/*
 * Looks up the progress bar and version text of a SynchroActivity by view id and assigns them to
 * its fields, then sets those fields to null on unbind. The one-argument constructor searches the
 * activity's whole window, through its decor view.
 */
package com.lanlevio.brandalley.ui.synchro;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;

public class SynchroActivity_ViewBinding implements Unbinder {
  private SynchroActivity target;

  public SynchroActivity_ViewBinding(SynchroActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SynchroActivity_ViewBinding(SynchroActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name goes into
    // that error message.
    target.mSynchroPb = Utils.findRequiredViewAsType(source, R.id.synchro_pb, "field 'mSynchroPb'", ProgressBar.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    SynchroActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSynchroPb = null;
    target.tvVersion = null;
  }
}
