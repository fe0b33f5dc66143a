/*
 * Stands in for Emarsys tracking by turning each call into a debug log line under one tag, so
 * nothing is sent or stored. Only updateContactFieldId reads state: on a set, it looks up the
 * contact id in the app's private preferences file, so it must run after the session holding that
 * id has been saved.
 */
package com.lanlevio.brandalley.datamanager.tracking.emarsys;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.db.models.cart.Cart;

/**
 * Tracking events for Emarsys. They are only written to the debug log.
 */
public class EmarsysTrackerManagerImpl implements EmarsysTrackerManager {
    /**
     * Canonical class name, shared by every log line so they can be filtered together.
     */
    private static final String TAG = EmarsysTrackerManagerImpl.class.getCanonicalName();

    private Context mContext;

    public EmarsysTrackerManagerImpl(Context context) {
        // Keeps the application context, so this long-lived object holds on to no activity.
        this.mContext = context.getApplicationContext();
    }

    @Override
    public void trackEventTag(String tag) {
        Log.d(TAG, "Emarsys track tag :: " + tag);
    }

    @Override
    public void trackOpenProductDetailsForProduct(int productId) {
        Log.d(TAG, "Emarsys track item view :: " + productId);
    }

    @Override
    public void trackSearchText(String searchText) {
        Log.d(TAG, "Emarsys track search term :: " + searchText);
    }

    @Override
    public void trackOpenProductListWithContext(String breadcrumb) {
        Log.d(TAG, "Emarsys track category view :: " + breadcrumb);
    }

    @Override
    public void trackCart(Cart cart) {
        // The cart must be non-null here because its id is read; trackPurchase reads only the
        // order id, so it accepts a null cart.
        Log.d(TAG, "Emarsys track cart :: " + cart.getCartId());
    }

    @Override
    public void trackPurchase(String orderId, Cart cart) {
        Log.d(TAG, "Emarsys track purchase :: " + orderId);
    }

    @Override
    public void updateContactFieldId(boolean clear) {
        if (clear) {
            Log.d(TAG, "Emarsys clear contact");
        } else {
            // The contact id is the one UserManager has just saved with the session.
            SharedPreferences preferences = mContext.getSharedPreferences(mContext.getPackageName() + ".prefs", Context.MODE_PRIVATE);
            // The file name is the package name plus ".prefs", and -1 is logged when no contact id
            // was saved under that key.
            Log.d(TAG, "Emarsys set contact :: " + preferences.getInt(UserManager.SHARED_PREF_USER_CONTACT_ID, -1));
        }
    }
}
