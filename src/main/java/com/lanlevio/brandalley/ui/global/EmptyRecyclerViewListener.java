/*
 * Callback receiving the id of the clicked empty-view button.
 */
package com.lanlevio.brandalley.ui.global;

public interface EmptyRecyclerViewListener {
    void onEmptyViewButtonClicked(int idButton);
}
