/*
 * Shows one product image in a pager page, with a progress bar until loading ends, and turns taps
 * on the image into event-bus posts. The Image arrives serialized in the arguments through
 * newInstance, is read back in onCreate and then used in onViewCreated, where Picasso loads its
 * URL. A single tap posts an image-click event carrying the Image, and a double tap posts a
 * wishlist event. The image with order 0 is loaded into a Target so its bitmap can also be posted
 * to listeners; other images load straight into the ImageView.
 */
package com.lanlevio.brandalley.ui.product_form;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.models.products.Image;
import com.lanlevio.brandalley.ui.base.BaseFragment;
import com.lanlevio.brandalley.ui.product_form.events.OnFirstProductImageLoaded;
import com.lanlevio.brandalley.ui.product_form.events.OnProductImageClicked;
import com.lanlevio.brandalley.ui.product_form.events.OnProductWishlistEvent;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import de.greenrobot.event.EventBus;

public class ProductFormImagePageFragment extends BaseFragment {

  public static final String TAG = ProductFormImagePageFragment.class.getName();

  private static final String PRODUCT_IMAGE_PARAM = "PRODUCT_IMAGE_PARAM";

  @BindView(R.id.product_form_image_iv)
  ImageView mProductImageIv;

  @BindView(R.id.product_form_image_pb)
  ProgressBar mProductImagePb;

  private Image mProductImage;

  //Gesture detector is used to detect for double clicks to add to favorites.
  private GestureDetector gestureDetector;

  /**
   * Puts the Image in the arguments bundle, so it is restored when the fragment is recreated;
   * onCreate reads it back.
   */
  public static ProductFormImagePageFragment newInstance(Image image) {
    Bundle args = new Bundle();
    args.putSerializable(PRODUCT_IMAGE_PARAM, image);
    ProductFormImagePageFragment fragment = new ProductFormImagePageFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected void initializeInjection() {
    getBrandAlleyComponent(getActivity()).inject(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      mProductImage = (Image) getArguments().getSerializable(PRODUCT_IMAGE_PARAM);
    }

    // Built once per fragment; the touch listener set in onViewCreated feeds it every touch event
    // of the image view.
    gestureDetector =
        new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
          // Fires only once the detector is sure no second tap follows, so a double tap never also
          // counts as a single click.
          @Override public boolean onSingleTapConfirmed(MotionEvent event) {
            EventBus.getDefault().post(new OnProductImageClicked(mProductImage));
            return super.onSingleTapConfirmed(event);
          }

          @Override public boolean onDoubleTap(MotionEvent event) {
            EventBus.getDefault().post(new OnProductWishlistEvent());
            return super.onDoubleTap(event);
          }

          // Returning true from onDown claims the gesture, so the view keeps receiving the rest of
          // the touch sequence and taps and double taps can be recognised.
          @Override public boolean onDown(MotionEvent e) {
            return true;
          }
        });
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_product_form_image_page, container, false);
    ButterKnife.bind(this, view);

    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Tints the indeterminate drawable black; SRC_IN keeps the drawable's shape and replaces only
    // its colour.
    mProductImagePb.getIndeterminateDrawable()
        .setColorFilter(ContextCompat.getColor(getContext(), R.color.black),
            PorterDuff.Mode.SRC_IN);

    // The listener returns the detector's result, which is true for the down event because onDown
    // returns true.
    mProductImageIv.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));

    // Order 0 marks the first image, and only its bitmap is posted in OnFirstProductImageLoaded,
    // which needs a Target rather than loading straight into the view.
    if (mProductImage.getOrder() == 0) {

      Target target = new Target() {
        @Override public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
          mProductImageIv.setImageBitmap(bitmap);
          EventBus.getDefault().post(new OnFirstProductImageLoaded(bitmap));
          mProductImagePb.setVisibility(View.GONE);
        }

        // On failure only the progress bar is hidden; no first-image event is posted.
        @Override public void onBitmapFailed(Drawable errorDrawable) {
          mProductImagePb.setVisibility(View.GONE);
        }

        @Override public void onPrepareLoad(Drawable placeHolderDrawable) {
          //Nothing to do
        }
      };
      //Avoid garbage collection of the target
      mProductImageIv.setTag(target);
      // Loads with the application context, so the request does not hold the activity's context.
      Picasso.with(getContext().getApplicationContext())
          .load(mProductImage.getUrl())
          .into(target);
    } else {
      // The other images load directly into the view, and the callback only hides the progress
      // bar.
      Picasso.with(getContext().getApplicationContext())
          .load(mProductImage.getUrl())
          .into(mProductImageIv, mImageLoadingCallback);
    }
  }

  private View.OnClickListener OnImageClickListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      EventBus.getDefault().post(new OnProductImageClicked(mProductImage));
    }
  };

  /**
   * Both outcomes hide the progress bar, so it never keeps spinning after a load has ended.
   */
  private Callback mImageLoadingCallback = new Callback() {
    @Override public void onSuccess() {
      mProductImagePb.setVisibility(View.GONE);
    }

    @Override public void onError() {
      mProductImagePb.setVisibility(View.GONE);
    }
  };
}
