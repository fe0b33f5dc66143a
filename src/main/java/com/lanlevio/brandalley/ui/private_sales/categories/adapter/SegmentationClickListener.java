/*
 * Receives the Segmentation whose row was tapped, whether a child row or a parent row without
 * children.
 */
package com.lanlevio.brandalley.ui.private_sales.categories.adapter;

import com.lanlevio.brandalley.datamanager.ws.catalog.private_sales.segmentation.Segmentation;

public interface SegmentationClickListener {
  void onCategoryClicked(Segmentation segmentation);
}
