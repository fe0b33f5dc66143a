package com.lanlevio.brandalley;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlevio.brandalley.injection.BrandAlleyComponent;

/**
 * Base of every screen: injects the subclass from the application's component in onCreate, before
 * the subclass's own onCreate code runs.
 */
public abstract class BrandalleyA4SActivity extends AppCompatActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		initializeInjection(getBrandAlleyComponent());
	}

	public BrandAlleyComponent getBrandAlleyComponent()
	{
		return ((BrandalleyApplication) getApplication()).getBrandAlleyComponent();
	}

	protected abstract void initializeInjection(BrandAlleyComponent component);
}
