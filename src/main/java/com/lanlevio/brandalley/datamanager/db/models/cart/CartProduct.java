/*
 * Holds one cart line copied from a CartProductResponse, turning its nested sku and product
 * responses into Sku and Product when present. getValue combines the stored price and quantity
 * into a line total. isDiscounted defers to the Sku and reports false when there is none.
 */
package com.lanlevio.brandalley.datamanager.db.models.cart;

import com.lanlevio.brandalley.datamanager.db.models.products.Product;
import com.lanlevio.brandalley.datamanager.db.models.products.Sku;
import com.lanlevio.brandalley.datamanager.ws.cart.cart_products.CartProductResponse;

import java.io.Serializable;

public class CartProduct implements Serializable {

	private int mCartProductId;
	/**
	 * With the no-argument constructor, quantity and price stay 0, so getValue returns 0.
	 */
	private int mCartProductQuantity = 0;
	private float mCartProductPrice;
	private Sku mSku;
	private Product mProduct;
	private String mDisponibility;
	private boolean mIsFree;

	public CartProduct() {
		super();
	}

	public CartProduct(CartProductResponse cartProductResponse) {
		if (cartProductResponse != null) {
			mCartProductId = cartProductResponse.getCartProductId();
			mCartProductQuantity = cartProductResponse.getCartProductQuantity();
			mCartProductPrice = cartProductResponse.getCartProductPrice();
			// A missing sku response gives a null sku, which makes isDiscounted return false.
			mSku = cartProductResponse.getSkuResponse() != null ? new Sku(cartProductResponse.getSkuResponse()) : null;
			mProduct = cartProductResponse.getProductResponse() != null ? new Product(cartProductResponse.getProductResponse()) : null;
			mDisponibility = cartProductResponse.getDisponibility();
		}
	}

	public int getCartProductId() {
		return mCartProductId;
	}

	public int getCartProductQuantity() {
		return mCartProductQuantity;
	}

	public float getCartProductPrice() {
		return mCartProductPrice;
	}

	/**
	 * Line total in float arithmetic, for example a price of 12.5 with quantity 3 gives 37.5.
	 */
	public float getValue() {
		return getCartProductPrice() * getCartProductQuantity();
	}

	public Product getProduct() {
		return mProduct;
	}

	public void setProduct(Product product) {
		this.mProduct = product;
	}

	public Sku getSku() {
		return mSku;
	}

	public void setSku(Sku sku) {
		this.mSku = sku;
	}

	public String getDisponibility() {
		return mDisponibility;
	}

	/**
	 * Null-checks the sku first, so a line without one counts as not discounted.
	 */
	public boolean isDiscounted() {
		return mSku != null && mSku.isDiscounted();
	}

}
