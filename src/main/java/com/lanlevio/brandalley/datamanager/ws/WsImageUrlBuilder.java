/*
 * Turns the relative media names that web-service models carry into full URLs by prefixing the
 * image base URL string resource, then either writes the result back into the model or returns it.
 * Products also get their skus sorted with SkuComparator; the list methods all funnel into the
 * single-product method, and the cart path calls it with sorting turned off. Apart from the brand
 * logo, names are not null-checked, so a null name becomes the text "null" in the URL.
 */
package com.lanlevio.brandalley.datamanager.ws;

import android.content.Context;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.models.cart.CartProduct;
import com.lanlevio.brandalley.datamanager.db.models.private_sales.PrivateSale;
import com.lanlevio.brandalley.datamanager.db.models.products.Image;
import com.lanlevio.brandalley.datamanager.db.models.products.Product;
import com.lanlevio.brandalley.datamanager.db.models.products.SkuComparator;
import com.lanlevio.brandalley.datamanager.db.models.wishlist.WishlistProduct;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.ProductResponse;
import com.lanlevio.brandalley.datamanager.ws.homepage.banners.Banner;
import com.lanlevio.brandalley.datamanager.ws.homepage.menu.TrendInfoResponse;
import com.lanlevio.brandalley.datamanager.ws.specialOffers.SpecialOffer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Turns the media and file names the web services send into URLs on the image host, and puts the
 * skus of a product in ascending price order.
 */
public class WsImageUrlBuilder {

    /**
     * Plain concatenation with no separator added: a base B and the file name "a.jpg" give B
     * followed directly by "a.jpg", so the slash between them must come from the resource or the
     * name.
     */
    private static String getImageUrl(Context context, String fileName) {
        return context.getString(R.string.image_base_url) + fileName;
    }

    /**
     * A null list gives an empty one.
     */
    public static List<Product> buildProductsFromResponses(Context context, List<ProductResponse> productResponses) {
        List<Product> products = new ArrayList<>();
        if (productResponses != null) {
            for (ProductResponse productResponse : productResponses) {
                products.add(new Product(productResponse));
            }
        }
        // URLs and sorting are applied after every product is built, over the whole new list.
        buildProductImageUrlsAndSortSkus(context, products);
        return products;
    }

    /**
     * A null list is left alone.
     */
    public static void buildProductImageUrlsAndSortSkus(Context context, List<Product> products) {
        if (products != null) {
            for (Product product : products) {
                buildProductImageUrlsAndSortSkus(context, product, true, true);
            }
        }
    }

    /**
     * Changes the product in place: getImages() and getSkus() must not return null, and the list
     * getSkus() returns is sorted in place.
     */
    public static void buildProductImageUrlsAndSortSkus(Context context, Product product, boolean buildImageUrls, boolean sortSkus) {
        if (buildImageUrls) {
            for (Image image : product.getImages()) {
                image.setUrl(getImageUrl(context, image.getMediaName()));
            }
        }
        if (sortSkus) {
            // The cheapest sku comes first
            Collections.sort(product.getSkus(), new SkuComparator());
        }
    }

    /**
     * Cart products without a product are skipped, and the skus keep their order because sorting
     * is off here; the list itself must not be null.
     */
    public static void buildCartProductImageUrls(Context context, List<CartProduct> cartProducts) {
        for (CartProduct cartProduct : cartProducts) {
            if (cartProduct.getProduct() != null) {
                buildProductImageUrlsAndSortSkus(context, cartProduct.getProduct(), true, false);
            }
        }
    }

    /**
     * Same work as the product path with sorting on, skipping wishlist entries that have no
     * product.
     */
    public static void buildWishlistProductImageUrlsAndSortSkus(Context context, List<WishlistProduct> wishlistProducts) {
        for (WishlistProduct wishlistProduct : wishlistProducts) {
            Product product = wishlistProduct.getProduct();
            if (product != null) {
                buildProductImageUrlsAndSortSkus(context, product, true, true);
                // Stores the changed product again, so the saved row holds the URLs too
                wishlistProduct.setProduct(product);
            }
        }
    }

    /**
     * The main image and the thumbnail get the same URL; the brand logo URL is built only when the
     * logo name is present, and otherwise is left as it was.
     */
    public static void buildPrivateSaleImageUrls(Context context, PrivateSale privateSale) {
        // The media file path is the folder of the media name
        String imageUrl = getImageUrl(context, privateSale.getMediaFilePath() + privateSale.getMediaName());
        privateSale.setImgUrl(imageUrl);
        privateSale.setImgThumbnailUrl(imageUrl);
        if (privateSale.getLogoMarque() != null) {
            privateSale.setBrandLogoUrl(getImageUrl(context, privateSale.getLogoMarque()));
        }
    }

    public static void buildTrendInfoImageUrl(Context context, TrendInfoResponse trendInfoResponse) {
        // The full URL replaces the media name in the same field, so a second call would prefix
        // the base again.
        trendInfoResponse.setMediaName(getImageUrl(context, trendInfoResponse.getMediaFilePath() + trendInfoResponse.getMediaName()));
    }

    public static void buildBannersImageUrl(Context context, List<Banner> banners) {
        for (Banner banner : banners) {
            // As with trend info, the media name is overwritten with the full URL, so each banner
            // list must go through here only once.
            banner.setMediaName(getImageUrl(context, banner.getMediaName()));
        }
    }

    /**
     * Unlike the other builders, this one returns the URL and leaves the offer unchanged.
     */
    public static String buildSpecialOfferImageUrl(Context context, SpecialOffer specialOffer) {
        return getImageUrl(context, specialOffer.getMediaFilePath() + specialOffer.getMediaName());
    }

    /**
     * The private sale's banner, named after its id.
     */
    public static String getPrivateSaleImageUrl(Context context, int privateSaleId) {
        // For id 42 this gives the base followed by "private_sales/42.jpg".
        return getImageUrl(context, "private_sales/" + privateSaleId + ".jpg");
    }

    /**
     * This and the next two only prefix the base to a name the caller already holds.
     */
    public static String getPrivateSalePastilleUrl(Context context, String pastille) {
        return getImageUrl(context, pastille);
    }

    public static String getPrivateSaleDailyEventUrl(Context context, String daySale) {
        return getImageUrl(context, daySale);
    }

    public static String getFuturePrivateSaleUrl(Context context, String logoMarque) {
        return getImageUrl(context, logoMarque);
    }
}
