/*
 * Base dialog that runs the subclass's injection hook right after the platform onCreate.
 * Subclasses fetch the dependency component from the hosting activity, and the fetch fails fast
 * when the host is of any other type.
 */
package com.lanlevio.brandalley.ui.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lanlevio.brandalley.BrandalleyA4SActivity;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;

public abstract class BaseDialogFragment extends DialogFragment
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
		throw new RuntimeException("BaseFragment can only be used with BrandalleyA4SActivity as a parent.");
	}

	protected abstract void initializeInjection();
}
