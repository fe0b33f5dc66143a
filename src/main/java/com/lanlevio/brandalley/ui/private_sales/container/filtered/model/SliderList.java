/*
 * Holds the list of Slider passed in and returns that same list reference; nothing is copied or
 * checked, so null stays null.
 */
package com.lanlevio.brandalley.ui.private_sales.container.filtered.model;

import com.lanlevio.brandalley.datamanager.db.models.private_sales.Slider;

import java.util.List;

public class SliderList {
    private List<Slider> sliderList;

    public SliderList(List<Slider> sliderList) {
        this.sliderList = sliderList;
    }

    public List<Slider> getSliderList() {
        return sliderList;
    }
}
