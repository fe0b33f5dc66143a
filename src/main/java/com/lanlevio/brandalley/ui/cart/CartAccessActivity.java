/*
 * Base activity that wraps each subclass layout in a drawer layout, with a cart panel on the end
 * side, and keeps a toolbar cart icon in step with the cart. onResume and onPause add and remove
 * the event bus subscription and the countdown listener, and they store a background timestamp
 * that sends the user back to the sync screen after a long absence. Event handlers mark the icon
 * as busy while cart calls run and refresh its count when they end. A forbidden error logs the
 * user out and prompts for login.
 */
package com.lanlevio.brandalley.ui.cart;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.GravityCompat;
import androidx.core.view.MenuItemCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lanlevio.brandalley.BrandalleyA4SActivity;
import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.tracking.accengage.AccengageTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.OnForbiddenErrorEvent;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.events.OnAddProductToCartCalledEvent;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.events.OnGetCartCalledEvent;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.events.OnGetCartFailedEvent;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.events.OnGetCartSuccessEvent;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.events.OnProductAddedToCartSuccessEvent;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.events.OnProductRemovedFromCartSuccessEvent;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.events.OnRemoveProductFromCartCalledEvent;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;
import com.lanlevio.brandalley.ui.login.LoginDialogFragment;
import com.lanlevio.brandalley.ui.search.SearchActivity;
import com.lanlevio.brandalley.ui.synchro.SynchroActivity;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public abstract class CartAccessActivity extends BrandalleyA4SActivity
{

	/**
	 * Both fields are set only in setContentView and stay null until a subclass calls it.
	 */
	protected DrawerLayout mDrawerLayout;
	protected FrameLayout mCartDrawerContainerFl;
	private CartFragment mCartFragment;
	/**
	 * Set in onCreateOptionsMenu, so it is null until the menu is built.
	 */
	private CartActionProvider mCartActionProvider;
	private MenuItem mCartMenuItem;
	@Inject
	CartManager mCartManager;
	@Inject
	UserManager mUserManager;
	@Inject
	EulerianTrackerManager mEulerianTrackerManager;
	@Inject
	AccengageTrackerManager mAccengageTrackerManager;
	@Inject
	EmarsysTrackerManager emarsysTrackerManager;
	/**
	 * Assigned in onResume and read in onPause, which relies on the lifecycle running resume
	 * first.
	 */
	private SharedPreferences sharedPreferences;
	protected boolean cartWasOpen;

	@Override
	protected void initializeInjection(BrandAlleyComponent component)
	{
		component.inject(this);
	}

	@Override
	public void setContentView(int layoutResID)
	{
		// Inflated with no parent, this becomes the real content view holding the drawer, the main
		// container and the cart container.
		ViewGroup rootLayout = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_cart_access, null);
		// Passing rootLayout with attach set to false only supplies layout parameters; the child
		// is added to main_content_fl below.
		View childActivityLayout = LayoutInflater.from(this).inflate(layoutResID, rootLayout, false);

		mDrawerLayout = (DrawerLayout) rootLayout.findViewById(R.id.drawer_layout);
		FrameLayout mainContentFl = (FrameLayout) rootLayout.findViewById(R.id.main_content_fl);
		mCartDrawerContainerFl = (FrameLayout) rootLayout.findViewById(R.id.cart_drawer_container_fl);

		mDrawerLayout.addDrawerListener(mCartDrawerListener);
		// LOCKED_CLOSED stops the user from swiping the cart drawer open, while openDrawer calls
		// in code still open it.
		mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.END);

		// commit only schedules the transaction, so by the time it runs the cart container is
		// already part of the content view set below.
		initCartDrawer();

		mainContentFl.addView(childActivityLayout);

		super.setContentView(rootLayout);
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		// Subscribed only while resumed, so the onEvent handlers below run only between onResume
		// and onPause.
		EventBus.getDefault().register(this);
		// Every subclass uses the same file, so the timestamp written by one activity's onPause is
		// read by the next one's onResume.
		sharedPreferences = this.getSharedPreferences(this.getPackageName() + ".prefs", Context.MODE_PRIVATE);
		long timestampLastBg = sharedPreferences.getLong(SynchroActivity.TIMESTAMP_LASTBG, 0);
		// Example: a pause 7 hours ago gives 25,200,000 ms, which is at or above the limit, so the
		// sync screen starts; a pause 5 hours ago gives 18,000,000 ms and nothing happens. A
		// stored 0 never triggers a restart.
		long deltaResume = System.currentTimeMillis() - timestampLastBg;
		// After six hours in background, restart from the synchronisation screen
		if (timestampLastBg != 0 && deltaResume >= 21_600_000L)
		{
			Intent intent = new Intent(getApplicationContext(), SynchroActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}
		// Paired with the unregister in onPause, so countdown ticks reach only the resumed
		// activity.
		mCartManager.registerCartCountdownListener(mCartCountdownListener);
		refreshCartToolbarIcons();
	}

	@Override
	protected void onPause()
	{
		EventBus.getDefault().unregister(this);
		mCartManager.unregisterCartCountdownListener();
		// Written on every pause, including moves between these activities, so the check measures
		// time since any of them last paused.
		long timestampLastBg = System.currentTimeMillis();
		sharedPreferences.edit().putLong(SynchroActivity.TIMESTAMP_LASTBG, timestampLastBg).apply();
		super.onPause();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// A subclass that already filled the menu keeps its items, but that menu must then contain
		// action_cart backed by a CartActionProvider, because the lookup and cast below run
		// unconditionally.
		if (!menu.hasVisibleItems())
		{
			getMenuInflater().inflate(R.menu.menu_cart_access, menu);
		}

		// Get the ActionProvider
		mCartMenuItem = menu.findItem(R.id.action_cart);
		mCartActionProvider = (CartActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.action_cart));
		mCartActionProvider.attachDrawerLayout(mDrawerLayout);
		mCartActionProvider.setCartItemQuantity(mCartManager.getNbItems());
		mCartActionProvider.setCountdown(mCartManager.getLastCountdownValue());

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int itemId = item.getItemId();
		if (itemId == android.R.id.home)
		{
			// Routes the up arrow through onBackPressed, so an open cart drawer is closed first.
			onBackPressed();
		}
		else if (itemId == R.id.action_cart)
		{
			if (mDrawerLayout.isDrawerOpen(GravityCompat.END))
			{
				mDrawerLayout.closeDrawer(GravityCompat.END);
			} else
			{
				mDrawerLayout.openDrawer(GravityCompat.END);
			}
		}
		else if (itemId == R.id.action_search)
		{
			startActivity(new Intent(this, SearchActivity.class));
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed()
	{
		// Both fields are null when setContentView was never called, and back then falls through
		// to the default.
		if (mDrawerLayout != null && mCartDrawerContainerFl != null)
		{
			if (mDrawerLayout.isDrawerOpen(GravityCompat.END))
			{
				mDrawerLayout.closeDrawer(GravityCompat.END);
				cartWasOpen = true;
			} else
			{
				super.onBackPressed();
			}
		}
		else
		{
			super.onBackPressed();
		}
	}

	////////////////////
	//// PRIVATE
	///////////////////

	private void initCartDrawer()
	{
		// After recreation the fragment manager may already hold the cart fragment under its tag;
		// reusing it keeps a single instance, and replace puts it into the new container.
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		Fragment cartFrag = fm.findFragmentByTag(CartFragment.TAG);
		if (cartFrag instanceof CartFragment)
		{
			mCartFragment = (CartFragment) cartFrag;
		}
		else
		{
			mCartFragment = CartFragment.newInstance();
		}
		ft.replace(R.id.cart_drawer_container_fl, mCartFragment, CartFragment.TAG);
		ft.commit();
	}

	private DrawerLayout.DrawerListener mCartDrawerListener = new DrawerLayout.DrawerListener()
	{
		@Override
		public void onDrawerSlide(View drawerView, float slideOffset)
		{
			Log.d("onDrawerSlide", "onDrawerSlide: ");
		}

		@Override
		public void onDrawerOpened(View drawerView)
		{
			// The listener is told about any drawer, so the end-side check limits the tag to the
			// cart drawer.
			if (mDrawerLayout.isDrawerOpen(GravityCompat.END))
			{
				emarsysTrackerManager.trackEventTag("caddy");
			}
		}

		@Override
		public void onDrawerClosed(View drawerView)
		{

		}

		@Override
		public void onDrawerStateChanged(int newState)
		{

		}
	};

	public void openCartDrawer()
	{
		if (mDrawerLayout != null && !mDrawerLayout.isDrawerOpen(GravityCompat.END))
		{
			mDrawerLayout.openDrawer(GravityCompat.END);
			emarsysTrackerManager.trackEventTag("caddy");
		}
	}

	public void closeCartDrawer()
	{
		if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(GravityCompat.END))
		{
			mDrawerLayout.closeDrawer(GravityCompat.END);
		}
	}

	private void refreshCartToolbarIcons()
	{
		// Skipped until the menu has built the provider; onCreateOptionsMenu sets the count itself
		// at that point.
		if (mCartActionProvider != null)
		{
			mCartActionProvider.setCartItemQuantity(mCartManager.getNbItems());
		}
	}

	public void setCartTheme(boolean isNew)
	{
		if (mCartActionProvider != null)
		{
			mCartActionProvider.setTheme(isNew);
		}
	}

	////////////////////
	//// EVENTS
	///////////////////

	public void onEvent(OnGetCartCalledEvent onGetCartCalledEvent)
	{
		mCartActionProvider.setIsUpdating(true);
	}

	public void onEvent(OnGetCartSuccessEvent onGetCartSuccessEvent)
	{
		mCartActionProvider.setIsUpdating(false);
		refreshCartToolbarIcons();
	}

	public void onEvent(OnGetCartFailedEvent onGetCartFailedEvent)
	{
		mCartActionProvider.setIsUpdating(false);
		refreshCartToolbarIcons();
	}

	public void onEvent(OnProductAddedToCartSuccessEvent onProductAddedToCartSuccessEvent)
	{
		refreshCartToolbarIcons();
	}

	public void onEvent(OnAddProductToCartCalledEvent onAddProductToCartCalledEvent)
	{
		CartProcessingDialogFragment.newInstance().show(getSupportFragmentManager(), null);
	}

	public void onEvent(OnRemoveProductFromCartCalledEvent onRemoveProductFromCartCalledEvent)
	{
		mCartActionProvider.setIsUpdating(true);
	}

	public void onEvent(OnProductRemovedFromCartSuccessEvent onProductRemovedFromCartSuccessEvent)
	{
		mCartActionProvider.setIsUpdating(false);
		refreshCartToolbarIcons();
	}

	public void onEvent(OnForbiddenErrorEvent onForbiddenErrorEvent)
	{
		// Logs out on every forbidden event, and shows the login dialog unless one is already
		// attached.
		mUserManager.logout();
		if(getSupportFragmentManager().findFragmentByTag("LoginDialogFragment") == null)
		{
			// showNow commits at once, so a second forbidden event right after this already finds
			// the dialog by its tag and does not show another.
			LoginDialogFragment.newInstance("android_direct_Moncompte").showNow(getSupportFragmentManager(), "LoginDialogFragment");
		}
	}

	////////////////////
	//// CART COUNTDOWN
	///////////////////

	private CartCountdownListener mCartCountdownListener = new CartCountdownListener()
	{
		@Override
		public void onTick(long millisUntilFinished)
		{
			if (mCartFragment != null && mCartActionProvider != null)
			{
				mCartFragment.updateTimer(millisUntilFinished);
				mCartActionProvider.setCountdown(millisUntilFinished);
			}
			mCartManager.registerCartCountdown();
		}

		@Override
		public void onFinished()
		{
			// When the time runs out the drawer timer is cleared and the cart is reloaded, then
			// the toolbar count is refreshed.
			if (mCartFragment != null)
			{
				mCartFragment.resetTimer();
				mCartFragment.updateCart();
				mCartActionProvider.setCountdown(0);
			}
			refreshCartToolbarIcons();
		}
	};
}
