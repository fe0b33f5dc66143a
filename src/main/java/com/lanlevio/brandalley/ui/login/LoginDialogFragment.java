/*
 * Shows a title-less dialog that the user cannot cancel, holding a three-page onboarding pager and
 * three buttons: subscribe, log in, or log in later. The opening context (origin plus optional
 * private-sale details) is set by newInstance, survives recreation through onSaveInstanceState and
 * onCreate, and is forwarded as intent extras when a screen is opened. onCreate builds the pager
 * adapter, onCreateView inflates the layout, binds the views and styles the indicator, and
 * onViewCreated connects adapter, indicator and click listeners in that order. The later button
 * starts no screen; it posts LoginLaterEvent on the default EventBus for other code to handle.
 */
package com.lanlevio.brandalley.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;
import com.lanlevio.brandalley.ui.base.BaseDialogFragment;
import com.lanlevio.brandalley.ui.login.event.LoginLaterEvent;
import com.lanlevio.brandalley.ui.login.onboarding.OnboardingPagerFragment;
import com.viewpagerindicator.CirclePageIndicator;

import de.greenrobot.event.EventBus;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class LoginDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public static final String TAG = "LoginDialogFragment";
    private String mOrigin;
    private String privateSaleContext;
    /**
     * Sent to the login screen only together with a non-empty privateSaleContext.
     */
    private String privateSaleName = "";

    /**
     * Like privateSaleName, it reaches the login intent only when privateSaleContext is non-null
     * and non-empty.
     */
    private boolean fromAutoPromoOrSlider;

    /**
     * Assigned by the component's inject call in initializeInjection.
     */
    @Inject
    EmarsysTrackerManager emarsysTrackerManager;

    /**
     * Created once in onCreate, so a view rebuilt while the fragment lives reuses this same
     * adapter.
     */
    ViewPagerAdapter mViewPagerAdapter;

    @BindView(R.id.login_dialog_vp)
    ViewPager mViewPager;
    @BindView(R.id.login_dialog_cpi)
    CirclePageIndicator mCirclePagerIndicator;
    @BindView(R.id.login_dialog_subscribe_btn)
    TextView mSubscribeBtn;
    @BindView(R.id.login_dialog_later_btn)
    TextView mLaterBtn;
    @BindView(R.id.login_dialog_connexion_btn)
    TextView mConnexionBtn;

    /**
     * These values live only in fields, not in the arguments bundle. A fragment the system
     * recreates gets them back from its saved instance state in onCreate.
     */
    public static LoginDialogFragment newInstance(final String origin) {
        final LoginDialogFragment dialog = new LoginDialogFragment();
        dialog.mOrigin = origin;
        return dialog;
    }

    /**
     * The private-sale arguments only change the login intent when privateSaleContext is non-null
     * and non-empty; the subscribe button ignores them.
     */
    public static LoginDialogFragment newInstance(String origin, String privateSaleContext, String privateSaleName, boolean fromAutoPromoOrSlider) {
        final LoginDialogFragment dialog = new LoginDialogFragment();
        dialog.mOrigin = origin;
        dialog.privateSaleContext = privateSaleContext;
        dialog.privateSaleName = privateSaleName;
        dialog.fromAutoPromoOrSlider = fromAutoPromoOrSlider;
        return dialog;
    }

    @Override
    protected void initializeInjection() {
        // Needs the host activity, so it only works while the fragment is attached.
        getBrandAlleyComponent(getActivity()).inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.dialog_fragment_login, container, false);
        // Must come before any use of the bound fields, including the indicator styling below.
        ButterKnife.bind(this, rootView);

        // Converts 8dp to pixels using the display density, truncating toward zero; at density 2.0
        // this gives 16px, and the value serves as both padding and gap width.
        final int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        final int white = ContextCompat.getColor(inflater.getContext(), R.color.white);
        mCirclePagerIndicator.setPadding(padding, padding, padding, padding);
        mCirclePagerIndicator.setFillColor(white);
        mCirclePagerIndicator.setGapWidth(padding);
        mCirclePagerIndicator.setStrokeColor(white);
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putString("STATE_ORIGIN", mOrigin);
        outState.putString("STATE_PRIVATE_SALE_CONTEXT", privateSaleContext);
        outState.putString("STATE_PRIVATE_SALE_NAME", privateSaleName);
        outState.putBoolean("STATE_FROM_AUTOPROMO_OR_SLIDER", fromAutoPromoOrSlider);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null on first creation, when the fields keep what newInstance set; on recreation the
        // fragment starts with default field values, and the saved ones are copied back here.
        if (savedInstanceState != null) {
            mOrigin = savedInstanceState.getString("STATE_ORIGIN");
            privateSaleContext = savedInstanceState.getString("STATE_PRIVATE_SALE_CONTEXT");
            privateSaleName = savedInstanceState.getString("STATE_PRIVATE_SALE_NAME");
            fromAutoPromoOrSlider = savedInstanceState.getBoolean("STATE_FROM_AUTOPROMO_OR_SLIDER");
        }
        // setStyle has no effect once the dialog exists, so it belongs in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        // Back presses and touches outside the dialog do not close it, so it closes only through
        // the three buttons.
        setCancelable(false);

        // Pages are nested in this fragment, hence the child fragment manager; only the third page
        // passes true as the last argument.
        mViewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), Arrays.asList(
                OnboardingPagerFragment.newInstance(R.drawable.bg_onboarding1, R.drawable.img_onboarding1, R.string.onboarding_title_1, R.string.onboarding_text_1, false),
                OnboardingPagerFragment.newInstance(R.drawable.bg_onboarding2, R.drawable.img_onboarding2, R.string.onboarding_title_2, R.string.onboarding_text_2, false),
                OnboardingPagerFragment.newInstance(R.drawable.bg_onboarding3, R.drawable.img_onboarding3, R.string.onboarding_title_3, R.string.onboarding_text_3, true)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mViewPager.setAdapter(mViewPagerAdapter);
        // CirclePageIndicator.setViewPager throws if the pager has no adapter yet, so the adapter
        // must be set first.
        mCirclePagerIndicator.setViewPager(mViewPager);

        mSubscribeBtn.setOnClickListener(this);
        mLaterBtn.setOnClickListener(this);
        mConnexionBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(final View view) {
        // Only the three buttons register this listener; any other id falls through and nothing
        // happens.
        switch (view.getId()) {
            case R.id.login_dialog_subscribe_btn:
                final Intent subscribe = new Intent(getContext(), SubscribeActivity.class);
                // The subscribe screen receives only the origin, never the private-sale extras.
                subscribe.putExtra("EXTRA_ORIGIN", mOrigin);
                startActivity(subscribe);
                // Called right after startActivity so the slide-up animation applies to the screen
                // just started; getActivity must not be null here.
                getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
                dismiss();
                break;
            case R.id.login_dialog_connexion_btn:
                final Intent login = new Intent(getContext(), LoginActivity.class);
                login.putExtra("EXTRA_ORIGIN", mOrigin);

                // When privateSaleContext is null or empty, the login screen receives only
                // EXTRA_ORIGIN.
                if (privateSaleContext != null && !privateSaleContext.isEmpty()) {
                    login.putExtra("EXTRA_PRIVATE_SALE_CONTEXT", privateSaleContext);
                    login.putExtra("EXTRA_PRIVATE_SALE_NAME", privateSaleName);
                    login.putExtra("EXTRA_PRIVATE_SALE_FROM_AUTOPROMO_OR_SLIDER", fromAutoPromoOrSlider);

                }

                startActivity(login);
                getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
                dismiss();
                break;
            case R.id.login_dialog_later_btn:
                // The dialog opens nothing itself; subscribers to LoginLaterEvent on the default
                // bus decide what happens next.
                EventBus.getDefault().post(new LoginLaterEvent());
                dismiss();
                break;
        }
    }

    /**
     * Adapter pour la gestion du ViewPager des écrans d'onboarding.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {

        /**
         * Fixed list whose size sets the page count, three as built in onCreate; getItem is used
         * only when the child fragment manager holds no page for that position yet.
         */
        private final List<OnboardingPagerFragment> fragments;

        public ViewPagerAdapter(final FragmentManager fragmentManager, final List<OnboardingPagerFragment> fragments) {
            super(fragmentManager);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(final int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
