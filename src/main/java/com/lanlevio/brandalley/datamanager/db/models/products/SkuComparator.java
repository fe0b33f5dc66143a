/*
 * Orders skus by ascending price and treats equal prices as 0, so a stable sort keeps equal-priced
 * skus in their input order.
 */
package com.lanlevio.brandalley.datamanager.db.models.products;

import java.util.Comparator;

/**
 * Comparator for sorting Sku objects by price.
 */
public class SkuComparator implements Comparator<Sku> {
	@Override
	public int compare(Sku lhs, Sku rhs) {
        final float lhsPrice = lhs.getPrice();
        final float rhsPrice = rhs.getPrice();

		return (lhsPrice == rhsPrice) ? 0 : (lhsPrice > rhsPrice) ? 1 : -1;
	}
}
