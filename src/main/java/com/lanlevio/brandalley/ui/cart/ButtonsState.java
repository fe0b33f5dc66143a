/*
 * Package-private enum with exactly two states: GONE and RIGHT_VISIBLE.
 */
package com.lanlevio.brandalley.ui.cart;

enum ButtonsState {
    GONE,
    RIGHT_VISIBLE
}
