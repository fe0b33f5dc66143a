/*
 * Builds and fills one page of the onboarding pager. The static factory packs two drawable ids,
 * two string ids and a style flag into the fragment's argument Bundle. onCreateView inflates the
 * page layout and binds its four views. onViewCreated then reads the same keys back to set the
 * images and texts, and applies the optional style swap. The fragment keeps no fields of its own
 * for this data: everything travels through the arguments, which Android hands back when it
 * re-creates the fragment.
 */
package com.lanlevio.brandalley.ui.login.onboarding;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.ui.base.BaseFragment;

/**
 * A fragment showing one page of the onboarding pager
 */
public class OnboardingPagerFragment extends BaseFragment{

    public static final String TAG = "OnboardingPagerFragment";

    /**
     * Bundle keys shared by newInstance, which writes them, and onViewCreated, which reads them;
     * both sides must use the same key. A missing key reads back as 0 or false.
     */
    private static final String PARAMETER_BACKGROUND_ID = "background_id";
    private static final String PARAMETER_ICON_ID = "icon_id";
    private static final String PARAMETER_TITLE_ID = "title_id";
    private static final String PARAMETER_TEXT_ID = "text_id";
    private static final String PARAMETER_DO_REVERSE = "reverse_bool";

    /* ************************************************************************************************************************************************
     *                                                                                           VIEWS
     * ************************************************************************************************************************************************
     */

    @BindView(R.id.onboarding_pager_backgound_imgv)
    ImageView mBackgroundImgv;
    /**
     * Null until ButterKnife.bind runs in onCreateView, so they are only usable from onViewCreated
     * onward.
     */
    @BindView(R.id.onboarding_pager_icon_imgv)
    ImageView mIconImgV;
    @BindView(R.id.onboarding_pager_title_txtv)
    TextView mTitleTxtv;
    @BindView(R.id.onboarding_pager_text_txtv)
    TextView mTextTxtv;

    /* ************************************************************************************************************************************************
     *                                                                       LIFE CYCLE METHODS
     * ************************************************************************************************************************************************
     */

    public static OnboardingPagerFragment newInstance(int pagerBackgroundResID, int pagerIonResID, int titleId, int textId, boolean doReverseTxt){

        // The values go into the arguments rather than fields because Android restores arguments
        // when it re-creates a fragment, while fields set by a factory would be lost.
        Bundle fragmentParams = new Bundle();
        fragmentParams.putInt(PARAMETER_BACKGROUND_ID, pagerBackgroundResID);
        fragmentParams.putInt(PARAMETER_ICON_ID, pagerIonResID);
        fragmentParams.putInt(PARAMETER_TITLE_ID, titleId);
        fragmentParams.putInt(PARAMETER_TEXT_ID, textId);
        fragmentParams.putBoolean(PARAMETER_DO_REVERSE, doReverseTxt);

        OnboardingPagerFragment fragment = new OnboardingPagerFragment();
        fragment.setArguments(fragmentParams);

        return fragment;
    }
    /**
     * From {@link BaseFragment}
     */
    @Override
    protected void initializeInjection() {
        // Injection goes through the component obtained for the host activity, so getActivity()
        // must return the attached activity when this runs.
        getBrandAlleyComponent(getActivity()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Binding here means the fields are set before onViewCreated runs.
        View view = inflater.inflate(R.layout.fragment_pager_onboarding, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * When the flag is true, the emphasis moves from the title to the body: the title becomes 14sp
     * regular and the body 20sp bold. When it is false nothing is touched, so the layout's own
     * sizes and typefaces stay, and a true call is never undone.
     */
    public void doReverseTitleNTextTxtvs(boolean doReverse){
        if(doReverse){
            mTitleTxtv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mTitleTxtv.setTypeface(Typeface.DEFAULT);
            mTextTxtv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            mTextTxtv.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView, so the bound views are available; the ids are resource ids
        // passed straight to the views.
        mBackgroundImgv.setImageResource(getArguments().getInt(PARAMETER_BACKGROUND_ID));
        mIconImgV.setImageResource(getArguments().getInt(PARAMETER_ICON_ID));
        mTitleTxtv.setText(getArguments().getInt(PARAMETER_TITLE_ID));
        mTextTxtv.setText(getArguments().getInt(PARAMETER_TEXT_ID));
        doReverseTitleNTextTxtvs(getArguments().getBoolean(PARAMETER_DO_REVERSE));


    }
}
