package com.lanlevio.brandalley.ui.cart;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ActionProvider;
import androidx.core.view.GravityCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lanlevio.brandalley.R;

/**
 * Toolbar cart icon with a quantity badge, a loading spinner and a countdown. Values set before
 * the view is inflated are kept in fields and replayed in onCreateActionView.
 */
public class CartActionProvider extends ActionProvider {

	private DrawerLayout drawerLayout;

	private TextView     tvCartItemQuantity;
	private ImageView    ivCartIcon;
	private ProgressBar  pbCartLoading;
	private TextView     tvCartCountdown;
	/**
	 * -1 means no quantity has been set yet. Any value <= 0 hides the badge and the countdown.
	 */
	private int cartItemQuantity = -1;
	private boolean      isLightTheme        = false;
	private long         currentCountdown;

	public CartActionProvider(final Context context) {
		super(context);
	}

	@Override
	public View onCreateActionView() {
		// The setters below apply stored state to the new views. setCartItemQuantity must run
		// last: setCountdown makes the countdown visible, and an empty cart has to hide it again.
		final View cartActionView = LayoutInflater.from(getContext()).inflate(R.layout.action_provider_cart, null);
		// init the cart quantity text view
		tvCartItemQuantity = cartActionView.findViewById(R.id.tv_cart_item_quantity);
		// init the cart icon
		ivCartIcon = cartActionView.findViewById(R.id.iv_cart_icon);
		// init the loading progress bar
		pbCartLoading = cartActionView.findViewById(R.id.pb_cart_loading);
		// init the countdown
		tvCartCountdown = cartActionView.findViewById(R.id.tv_cart_countdown);
		// set the color according to the main theme
		setTheme(isLightTheme);
		// set the cart countdown
		setCountdown(currentCountdown);
		// clip the action view to a circle
		setOutline(cartActionView);
		// set the cart action view click listener
		setClickListener(cartActionView);
		// set cart item quantity
		setCartItemQuantity(cartItemQuantity);
		return cartActionView;
	}

	public void attachDrawerLayout(DrawerLayout drawerLayout) {
		this.drawerLayout = drawerLayout;
	}

	/** set the cart item quantity (badge on cart icon) */
	public void setCartItemQuantity(int quantity) {
		// Before inflation only the value is stored. Once tvCartItemQuantity exists, ivCartIcon
		// and tvCartCountdown are assumed to exist too.
		if(tvCartItemQuantity != null) {
			if (quantity <= 0) {
				tvCartItemQuantity.setVisibility(View.GONE);
				ImageViewCompat.setImageTintList(ivCartIcon, ColorStateList.valueOf(ContextCompat.getColor(getContext(), isLightTheme ? R.color.black : R.color.white)));
				tvCartCountdown.setVisibility(View.GONE);
			} else {
				tvCartItemQuantity.setText(String.valueOf(quantity));
				tvCartItemQuantity.setVisibility(View.VISIBLE);
				ImageViewCompat.setImageTintList(ivCartIcon, ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.brandalley_pink)));
				tvCartCountdown.setVisibility(View.VISIBLE);
			}
		}
		cartItemQuantity = quantity;
	}

	/** show the loading progress bar */
	public void setIsUpdating(boolean updating) {
		// Unlike the other setters this has no null check, so calling it before onCreateActionView
		// throws a NullPointerException.
		pbCartLoading.setVisibility(updating ? View.VISIBLE : View.INVISIBLE);
	}

	/** Set the tint color according to the main theme */
	public void setTheme(boolean isLightTheme) {
		this.isLightTheme = isLightTheme;
		if(pbCartLoading != null) {
			pbCartLoading.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(),
					isLightTheme ? R.color.black : R.color.white), PorterDuff.Mode.SRC_IN);
		}
		if(tvCartCountdown != null) {
			tvCartCountdown.setTextColor(ContextCompat.getColor(getContext(), !isLightTheme ? R.color.white : R.color.black));
		}
		if(ivCartIcon != null) {
			ivCartIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), isLightTheme ? R.drawable.ic_cart_black : R.drawable.ic_cart_white));
		}
	}

	/** clip the action view to a circle */
	private void setOutline(final View actionView) {
		// Outline clipping exists only from Lollipop. Older versions show the view unclipped.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			ViewOutlineProvider viewOutlineProvider = new ViewOutlineProvider() {
				@Override
				public void getOutline(View view, Outline outline) {
					outline.setOval(0, 0, view.getWidth(), view.getHeight());
				}
			};

			actionView.setOutlineProvider(viewOutlineProvider);
			actionView.setClipToOutline(true);
		}
	}

	/** set cart action view click listener to open and close the drawer */
	private void setClickListener(final View actionView) {
		actionView.setOnClickListener(v -> {
			// Does nothing until attachDrawerLayout has been called. The cart drawer sits on the
			// end edge.
			if(drawerLayout != null) {
				if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
					drawerLayout.closeDrawer(GravityCompat.END);
				} else {
					drawerLayout.openDrawer(GravityCompat.END);
				}
			}
		});
	}



	/** Update the countdown in the user interface */
	public void setCountdown(long time) {
		this.currentCountdown = time;
		if(tvCartCountdown != null) {
			// For example, 125000 ms gives 2 minutes and 5 seconds, and the sub-second remainder
			// is dropped. Negative input yields negative parts.
			final int minutes = (int) (time / 60000);
			final int seconds = (int) (time % 60000 / 1000);
			tvCartCountdown.setText(String.format(getContext().getString(R.string.cart_countdown_placeholder), minutes, seconds));
			// Makes the countdown visible even for an empty cart, so setCartItemQuantity must
			// follow it to hide it again.
			tvCartCountdown.setVisibility(View.VISIBLE);
		}
	}
}
