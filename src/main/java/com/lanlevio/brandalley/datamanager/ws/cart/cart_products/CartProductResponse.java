/*
 * Holds one cart line as Gson maps it from JSON: its id, quantity, price, the nested product and
 * SKU objects, and an availability string. Setters let callers change a line after parsing, while
 * the SKU has only a getter here.
 */
package com.lanlevio.brandalley.datamanager.ws.cart.cart_products;

import com.google.gson.annotations.SerializedName;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.ProductResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.SkuResponse;

public class CartProductResponse {

    @SerializedName("id")
    private int mCartProductId;
    /**
     * Starts at 0, so a line whose JSON omits "quantity" reads as zero items; Gson builds the
     * object through the implicit no-argument constructor, which runs this initializer.
     */
    @SerializedName("quantity")
    private int mCartProductQuantity = 0;
    @SerializedName("price")
    private float mCartProductPrice;
    @SerializedName("product")
    private ProductResponse mProductResponse;
    @SerializedName("sku")
    private SkuResponse mSkuResponse;
    /**
     * Kept as the raw string found under "disponibility"; nothing here parses or checks its value.
     */
    @SerializedName("disponibility")
    private String mDisponibility;

    public int getCartProductId() {
        return mCartProductId;
    }

    public void setCartProductId(int cartProductId) {
        this.mCartProductId = cartProductId;
    }

    public int getCartProductQuantity() {
        return mCartProductQuantity;
    }

    public void setCartProductQuantity(int cartProductQuantity) {
        this.mCartProductQuantity = cartProductQuantity;
    }

    public float getCartProductPrice() {
        return mCartProductPrice;
    }

    public void setCartProductPrice(float cartProductPrice) {
        this.mCartProductPrice = cartProductPrice;
    }

    public ProductResponse getProductResponse() {
        return mProductResponse;
    }

    public void setProductResponse(ProductResponse productResponse) {
        this.mProductResponse = productResponse;
    }

    public SkuResponse getSkuResponse() {
        return mSkuResponse;
    }

    public String getDisponibility() {
        return mDisponibility;
    }

    public void setDisponibility(String disponibility) {
        this.mDisponibility = disponibility;
    }
}
