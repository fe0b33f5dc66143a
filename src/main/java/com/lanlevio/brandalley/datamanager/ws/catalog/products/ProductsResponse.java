/*
 * Holds a list of products read by Gson together with the total_products value, which is kept as a
 * string exactly as the JSON gives it.
 */
package com.lanlevio.brandalley.datamanager.ws.catalog.products;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductsResponse {
    @SerializedName("products")
    private List<ProductResponse> productResponses;
    @SerializedName("total_products")
    private String totalProducts;
    /**
     * With no annotation, Gson's default naming maps this field to a JSON key of the same name,
     * breadcrumb.
     */
    private String breadcrumb;

    public ProductsResponse() {
    }

    public List<ProductResponse> getProductResponses() {
        return productResponses;
    }

    public void setProductResponses(List<ProductResponse> productResponses) {
        this.productResponses = productResponses;
    }

    public String getTotalProducts() {
        return totalProducts;
    }

    public void setTotalProducts(String totalProducts) {
        this.totalProducts = totalProducts;
    }

    public String getBreadcrumb() {
        return breadcrumb;
    }

    public void setBreadcrumb(String breadcrumb) {
        this.breadcrumb = breadcrumb;
    }
}
