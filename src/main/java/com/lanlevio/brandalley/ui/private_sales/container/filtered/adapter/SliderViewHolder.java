/*
 * Shows a row of promotional slides in a ViewFlipper. bindView loads each slider's image with
 * Picasso into a new ImageView, and a single tap on the shown slide passes that slider's context
 * and name to the PrivateSaleListener. The tap handler reads the SliderList kept by the last
 * bindView, so taps resolve against the slides now in the flipper.
 */
package com.lanlevio.brandalley.ui.private_sales.container.filtered.adapter;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.managers.user.IUserManager;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.Slider;
import com.lanlevio.brandalley.ui.private_sales.container.filtered.model.SliderList;
import com.squareup.picasso.Picasso;

public class SliderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.slider_vf)
    ViewFlipper sliderVf;

    /**
     * Kept from bindView so the tap handler can map the shown child back to its Slider.
     */
    private SliderList sliderList;
    private GestureDetector gestureDetector;
    private IUserManager userManager;
    private PrivateSaleListener privateSaleListener;

    public SliderViewHolder(View itemView, PrivateSaleListener privateSaleListener, IUserManager userManager) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.privateSaleListener = privateSaleListener;
        this.userManager = userManager;
    }

    /**
     * Adds one ImageView per slider to the flipper. Children already in the flipper are
     * removed first.
     */
    public void bindView(SliderList sliderList) {
        this.sliderList = sliderList;
        // Clearing first lets a recycled holder be bound again without keeping the previous row's
        // images.
        sliderVf.removeAllViews();
        sliderVf.setVisibility(View.VISIBLE);
        for (Slider slider : sliderList.getSliderList()) {
            ImageView imageView = new ImageView(itemView.getContext());
            imageView.setAdjustViewBounds(true);
            Picasso.with(itemView.getContext()).load(slider.getImg()).into(imageView);
            gestureDetector = new GestureDetector(itemView.getContext(), new CustomGestureDetector());
            imageView.setOnTouchListener((v, event) -> !gestureDetector.onTouchEvent(event));
            sliderVf.addView(imageView);
            // Slides advance every 5000 ms, entering from the right and leaving to the left.
            sliderVf.setFlipInterval(5000);
            sliderVf.setInAnimation(itemView.getContext(), R.anim.slide_in_right);
            sliderVf.setOutAnimation(itemView.getContext(), R.anim.slide_out_left);
        }
        // With one slide nothing is started, and with an empty list the flipper shows no child.
        if (sliderList.getSliderList().size() > 1)
            sliderVf.startFlipping();
    }

    class CustomGestureDetector extends android.view.GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Children are added in list order, so the shown child's index is the slider's
            // position; for example, with three slides, child 2 gives 2 % 3 = 2, the third slider.
            Slider slider = sliderList.getSliderList().get(sliderVf.indexOfChild(sliderVf.getCurrentView()) % sliderList.getSliderList().size());
            String sliderContext = slider.getContext();
            // Slides with a null or empty context ignore the tap.
            if (sliderContext != null && !sliderContext.isEmpty())
                privateSaleListener.onClickAutoPromoOrSlider(sliderContext, slider.getName());
            return super.onSingleTapUp(e);
        }
    }
}
