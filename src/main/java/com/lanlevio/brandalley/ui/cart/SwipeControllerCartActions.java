package com.lanlevio.brandalley.ui.cart;

/**
 * What a tap on a button revealed by SwipeControllerCart does; the position is the row's adapter
 * position.
 */
public interface SwipeControllerCartActions {

    void onRightClicked(int position);
}
