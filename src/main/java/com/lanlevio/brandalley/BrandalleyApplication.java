/*
 * Creates the app's single Dagger component in onCreate from a module given this application, then
 * injects the application's own fields from it. Activities read the component later through the
 * getter, so it is set only once onCreate has run.
 */
package com.lanlevio.brandalley;

import android.app.Application;

import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;
import com.lanlevio.brandalley.injection.BrandAlleyComponent;
import com.lanlevio.brandalley.injection.BrandAlleyModule;
import com.lanlevio.brandalley.injection.DaggerBrandAlleyComponent;

import javax.inject.Inject;

/**
 * Builds the one component of the app; activities reach it through getBrandAlleyComponent().
 */
public class BrandalleyApplication extends Application {

    @Inject
    AppLifecycleManager appLifecycleManager;
    @Inject
    EmarsysTrackerManager emarsysTrackerManager;

    private BrandAlleyComponent mBrandAlleyComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mBrandAlleyComponent = DaggerBrandAlleyComponent.builder()
                .brandAlleyModule(new BrandAlleyModule(this))
                .build();
        // The component must be built before this call; injection fills appLifecycleManager and
        // emarsysTrackerManager, so both managers are obtained at startup.
        mBrandAlleyComponent.inject(this);
    }

    /**
     * Null until onCreate has run, because the field is assigned nowhere else.
     */
    public BrandAlleyComponent getBrandAlleyComponent() {
        return mBrandAlleyComponent;
    }
}
