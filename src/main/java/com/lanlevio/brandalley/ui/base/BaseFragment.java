/*
 * Base fragment that runs the subclass's injection hook right after the platform onCreate.
 * Subclasses fetch the dependency component from the hosting activity, and the fetch fails fast
 * when the host is of any other type.
 */
package com.lanlevio.brandalley.ui.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lanlevio.brandalley.BrandalleyA4SActivity;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;

public abstract class BaseFragment extends Fragment
{

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		initializeInjection();
	}

	protected BrandAlleyComponent getBrandAlleyComponent(Activity parentActivity)
	{
		if (parentActivity instanceof BrandalleyA4SActivity)
		{
			return ((BrandalleyA4SActivity) parentActivity).getBrandAlleyComponent();
		}
		// Also reached when the fragment has no activity and the argument is null, since null
		// never passes instanceof.
		throw new RuntimeException("BaseFragment can only be used with BrandalleyA4SActivity as a parent.");
	}

	protected abstract void initializeInjection();
}
