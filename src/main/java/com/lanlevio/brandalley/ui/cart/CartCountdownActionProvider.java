/*
 * Menu action provider that shows the remaining cart time as minutes and seconds, and opens an
 * info dialog when tapped. The countdown is kept in a field, so setCurrentCountdown can be called
 * before the view exists. When the view is created, it displays the stored value.
 */
package com.lanlevio.brandalley.ui.cart;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ActionProvider;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;

public class CartCountdownActionProvider extends ActionProvider {

	private TextView                       mCartTimeTv;
	private long                           mCurrentCountdown = CartManager.CART_COUNTDOWN_TIMER; // default 20 minutes
	/**
	 * The dialog title reuses whatever text the countdown view currently shows. The listener is
	 * attached only in onCreateActionView, after mCartTimeTv is set.
	 */
	private View.OnClickListener mCartTimerActionProviderClickListener = new View.OnClickListener() {
		@Override
		public void onClick(final View view) {
			new AlertDialog.Builder(getContext())
				.setTitle(mCartTimeTv.getText())
				.setMessage(R.string.cart_countdown_info)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog, final int which) {
						dialog.dismiss();
					}
				})
				.setIcon(android.R.drawable.ic_dialog_alert)
				.show();
		}
	};

	public CartCountdownActionProvider(final Context context) {
		super(context);
	}

	@Override
	public View onCreateActionView() {
		// Set the countdown view.
		final View cartCountdownView = LayoutInflater.from(getContext()).inflate(R.layout.action_provider_cart_timer,
			null);
		mCartTimeTv = cartCountdownView.findViewById(R.id.tv_cart_countdown);
		// Avec onclick.
		cartCountdownView.setOnClickListener(mCartTimerActionProviderClickListener);
		// Shows the stored countdown at once, so a value set before inflation is not lost.
		computeAndDisplayCartCountdown();
		return cartCountdownView;
	}

	/**
	 * Update the countdown in the user interface
	 */
	public void setCurrentCountdown(long currentCountdown) {
		this.mCurrentCountdown = currentCountdown;
		// Before onCreateActionView runs, the text view is null, so the value is only stored here.
		if (mCartTimeTv != null) {
			computeAndDisplayCartCountdown();
		}
	}

	private void computeAndDisplayCartCountdown() {
		// Fractions are truncated. For example, 125500 ms gives 2 minutes, and 125500 % 60000 =
		// 5500, /1000 = 5 seconds.
		final int minutes = (int) (mCurrentCountdown / 60000);
		final int seconds = (int) (mCurrentCountdown % 60000 / 1000);
		mCartTimeTv.setText(String.format(getContext().getString(R.string.cart_countdown_placeholder), minutes, seconds));
	}
}
