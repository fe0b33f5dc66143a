/*
 * Callback that a suggestion row fires when tapped, just before the search-products screen opens.
 */
package com.lanlevio.brandalley.ui.search;

public interface SuggestionListener {
    void onCLickSuggestion();
}
