/*
 * Callback giving the remaining milliseconds on each countdown tick, and a signal when the
 * countdown ends.
 */
package com.lanlevio.brandalley.ui.cart;

public interface CartCountdownListener {

	void onTick(long millisUntilFinished);

	void onFinished();
}
