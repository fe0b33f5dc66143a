/*
 * Empty marker interface with no methods for view types to implement.
 */
package com.lanlevio.brandalley.ui.base;

public interface BaseView {
}
