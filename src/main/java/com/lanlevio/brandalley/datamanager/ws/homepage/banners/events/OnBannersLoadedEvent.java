/*
 * Carries a list of Banner objects to whoever receives the event; the constructor stores the
 * reference and getBanners returns that same reference.
 */
package com.lanlevio.brandalley.datamanager.ws.homepage.banners.events;

import com.lanlevio.brandalley.datamanager.ws.homepage.banners.Banner;

import java.util.List;

public class OnBannersLoadedEvent {

    private final List<Banner> mBanners;

    public OnBannersLoadedEvent(List<Banner> banners) {
        mBanners = banners;
    }

    public List<Banner> getBanners() {
        return mBanners;
    }
}
