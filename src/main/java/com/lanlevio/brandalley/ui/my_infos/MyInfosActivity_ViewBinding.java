/*
 * Fills the toolbar, recycler view and progress layout fields of MyInfosActivity for ButterKnife
 * and nulls them on unbind. Each lookup throws if its id is missing or the view is of another
 * type.
 */
package com.lanlevio.brandalley.ui.my_infos;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;

public class MyInfosActivity_ViewBinding implements Unbinder {
  private MyInfosActivity target;

  public MyInfosActivity_ViewBinding(MyInfosActivity target) {
    // The decor view is the root of the whole window, so ids in the activity's content layout are
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public MyInfosActivity_ViewBinding(MyInfosActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAdressesRV = Utils.findRequiredViewAsType(source, R.id.my_infos_recyclerview, "field 'mAdressesRV'", RecyclerView.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.my_infos_ProgressBarLayout, "field 'mProgressLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyInfosActivity target = this.target;
    // Nulling target before clearing the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mAdressesRV = null;
    target.mProgressLayout = null;
  }
}
