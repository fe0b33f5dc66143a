/*
 * Shows one product Image full screen in a TouchImageView. newInstance stores the Image as a
 * serializable argument, onCreate reads it back, onCreateView inflates and binds the layout, and
 * onViewCreated loads the image URL with Picasso, skipping the load when no image was found.
 */
package com.lanlevio.brandalley.ui.product_form;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.models.products.Image;
import com.lanlevio.brandalley.ui.base.BaseFragment;
import com.lanlevio.brandalley.ui.custom.TouchImageView;
import com.squareup.picasso.Picasso;

public class ImageZoomFragment extends BaseFragment {

    private static final String EXTRA_IMAGE = "EXTRA_IMAGE";

    private Image image;

    @BindView(R.id.full_screen_iv_product)
    TouchImageView ivImage;

    public ImageZoomFragment() {
        // Required empty public constructor
    }

    public static ImageZoomFragment newInstance(Image image) {
        Bundle args = new Bundle();
        // The platform keeps arguments when the fragment is recreated, so the image is restored
        // along with the fragment.
        args.putSerializable(EXTRA_IMAGE, image);
        ImageZoomFragment fragment = new ImageZoomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeInjection() {
        getBrandAlleyComponent(getActivity()).inject(this);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the arguments that newInstance sets.
        image = (Image) getArguments().getSerializable(EXTRA_IMAGE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_image_zoom_fragment, container, false);
        // Binding must come before onViewCreated, which uses ivImage.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A null image leaves the view empty.
        if (image != null) {
            Picasso.with(getContext()).load(image.getUrl()).into(ivImage);
        }
    }
}
