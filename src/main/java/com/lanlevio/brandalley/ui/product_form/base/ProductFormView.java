/*
 * Defines what ProductFormPresenter asks of its screen: setters for product fields, visibility
 * toggles, loading and error states, wishlist and size-alert feedback, and navigation targets. The
 * presenter calls these from web-service callbacks and EventBus handlers after checking that the
 * view is attached in most paths.
 */
package com.lanlevio.brandalley.ui.product_form.base;

import android.content.Context;
import android.view.MenuItem;

import com.lanlevio.brandalley.datamanager.db.models.products.Image;
import com.lanlevio.brandalley.datamanager.db.models.products.Product;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.ProductStockResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.SellerResponse;
import com.lanlevio.brandalley.ui.base.BaseView;
import com.lanlevio.brandalley.ui.popup.size.SizeSelectionForActionDialogFragment;

import java.util.List;

public interface ProductFormView extends BaseView {

	void setBrandName(String brandName);
	void setName(String name);
	void setSeller(SellerResponse sellerResponse);
	void setPrice(float price);
	/**
	 * Receives the first SKU's price, crossed price and discount.
	 */
	void setDiscountPrice(float price, float crossedPrice, int discount);
	void setDeliveryDate(boolean is24h, String deliveryDate);
	/**
	 * displayed is true when the product's SKUs do not all share one price.
	 */
	void showHideFromPrice(boolean displayed);
	void showPromotionLabel(String promoLabel);
	void setDescription(String description);
	void setDelivery(String delivery);

	void disableActionButton();

	void showBlackPointInfo(boolean displayed);
	void showRedPointInfo(boolean displayed);

	void hideMenuItem(MenuItem item);

	void clearAndAddPictos(List<Integer> pictoDrawableResIds);
    /**
     * The list holds product images followed by cross-sell group objects. crossSellProductsIndex
     * is the position of the first group, or -1 when none are expected.
     */
    void initializePicturePager(List<Object> imagesAndCrossSellProductsList, int crossSellProductsIndex);
	/**
	 * miWishList is null if the options menu has not been created yet.
	 */
	void toggleWishListIcon(MenuItem miWishList, boolean active);
	void showLoading(boolean loading);
	/**
	 * The product or its stock could not be loaded: the form stays hidden.
	 */
	void showLoadingError();

	void startProductSharing(String shareLink);

	void sendEulerianTracking(String slugContext, boolean isPrivateSaleProduct, boolean isSearchProduct);

	void navigateToRedPointInfoView();
	void navigateToBlackPointInfoView();
	void navigateToFullScreenImageCarouselView(int selectedPosition, List<Image> productImageList);
	/**
	 * The stock list may be null when the stock request failed.
	 */
	void navigateToSizeSelectionView(Product product, List<ProductStockResponse> response, SizeSelectionForActionDialogFragment.Action action);
	void navigateToLoginView(String redirectString);

	/**
	 * errorMessage is an empty string on success.
	 */
	void showAddToWishListStatus(boolean success, String errorMessage);
	void showAddSizeAlertStatus(boolean success, String errorMessage);

	Context provideContext();
}
