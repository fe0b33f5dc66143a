/*
 * Looks up the four page views by id inside the given root view, checks their types and stores
 * them in the fragment's package-visible fields. unbind clears those fields again, and only one
 * unbind is allowed per binding.
 */
package com.lanlevio.brandalley.ui.login.onboarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlevio.brandalley.R;

/**
 * Butter Knife view binding for {@link OnboardingPagerFragment}
 */
public class OnboardingPagerFragment_ViewBinding implements Unbinder {
  private OnboardingPagerFragment target;

  public OnboardingPagerFragment_ViewBinding(OnboardingPagerFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception whose message names the field when the id is absent or
    // the view has another type.
    target.mBackgroundImgv = Utils.findRequiredViewAsType(source, R.id.onboarding_pager_backgound_imgv, "field 'mBackgroundImgv'", ImageView.class);
    target.mIconImgV = Utils.findRequiredViewAsType(source, R.id.onboarding_pager_icon_imgv, "field 'mIconImgV'", ImageView.class);
    target.mTitleTxtv = Utils.findRequiredViewAsType(source, R.id.onboarding_pager_title_txtv, "field 'mTitleTxtv'", TextView.class);
    target.mTextTxtv = Utils.findRequiredViewAsType(source, R.id.onboarding_pager_text_txtv, "field 'mTextTxtv'", TextView.class);
  }

  @Override
  public void unbind() {
    OnboardingPagerFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackgroundImgv = null;
    target.mIconImgV = null;
    target.mTitleTxtv = null;
    target.mTextTxtv = null;
  }
}
