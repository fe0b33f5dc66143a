/*
 * Callback that receives the SKU whose size row was just selected.
 */
package com.lanlevio.brandalley.ui.popup.size;

import com.lanlevio.brandalley.datamanager.db.models.products.Sku;

public interface SizeClickListener {
    void onSizeClicked(Sku sku);
}
