/*
 * Swaps a loading image for an ok or ko image plus a status text once an add-to-cart success or
 * failure event arrives on the default EventBus. About 1.5 seconds later it dismisses itself. The
 * bus registration spans onCreate to onDestroy, but the bound views exist only after onCreateView,
 * so the result handler checks them before use.
 */
package com.lanlevio.brandalley.ui.cart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.events.OnProductAddedToCartFailedEvent;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.events.OnProductAddedToCartSuccessEvent;
import com.lanlevio.brandalley.ui.base.BaseDialogFragment;

import de.greenrobot.event.EventBus;

/**
 * Shown while a product is being added to the cart, then shows whether it worked and closes
 * itself.
 */
public class CartProcessingDialogFragment extends BaseDialogFragment {

    /**
     * Milliseconds the result stays on screen before the dialog closes.
     */
    private static final long DISMISS_DELAY = 1500;

    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    @BindView(R.id.iv_loading)
    ImageView ivLoading;

    @BindView(R.id.iv_ok)
    ImageView ivOk;

    @BindView(R.id.iv_ko)
    ImageView ivKo;

    @BindView(R.id.tv_status)
    TextView tvStatus;

    public static CartProcessingDialogFragment newInstance() {
        return new CartProcessingDialogFragment();
    }

    @Override
    protected void initializeInjection() {
        getBrandAlleyComponent(getActivity()).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme; only the title bar is removed.
        setStyle(STYLE_NO_TITLE, 0);
        // Registered for the whole life of the dialog, so the answer is not missed while it is
        // being shown.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_cart_processing, container, false);
        // Binding here fills the view fields that showResult reads; before this call they are
        // null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Unregistering before super ends delivery, so an event posted after this point never
        // reaches the handlers.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * This EventBus finds handlers by the onEvent name, so these methods must keep that name and
     * stay public.
     */
    public void onEvent(OnProductAddedToCartSuccessEvent event) {
        showResult(ivOk, R.string.cart_processing_success);
    }

    public void onEvent(OnProductAddedToCartFailedEvent event) {
        showResult(ivKo, R.string.cart_processing_failure);
    }

    private void showResult(ImageView ivResult, int statusResId) {
        // An event can arrive after onCreate but before onCreateView has bound the views; with no
        // views there is nothing to update.
        if (flContainer == null) {
            return;
        }
        ivLoading.setVisibility(View.GONE);
        ivResult.setVisibility(View.VISIBLE);
        tvStatus.setText(statusResId);
        // Posted on the container, so the dismissal runs on the UI thread 1500 ms after the result
        // appears.
        flContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The screen may have been left meanwhile.
                if (isAdded()) {
                    // Allowing state loss avoids an exception if the activity state was already
                    // saved during the delay.
                    dismissAllowingStateLoss();
                }
            }
        }, DISMISS_DELAY);
    }
}
