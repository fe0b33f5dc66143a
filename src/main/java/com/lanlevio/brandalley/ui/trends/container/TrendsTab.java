/*
 * Holds one pager tab's label and the category ids whose sales it lists; both are set once, and
 * the list is kept by reference rather than copied.
 */
package com.lanlevio.brandalley.ui.trends.container;

import java.util.List;

public class TrendsTab {
    private String title;
    private List<Integer> categoryIdList;

    public TrendsTab(String title, List<Integer> categoryIdList) {
        this.title = title;
        this.categoryIdList = categoryIdList;
    }

    public String getTitle() {
        return title;
    }

    public List<Integer> getCategoryIdList() {
        return categoryIdList;
    }
}
