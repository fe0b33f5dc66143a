/*
 * Drives a product detail screen. loadDatas reads the launching Intent, sends tracking, and issues
 * one or two catalog requests. Each successful callback goes through setData, which fills the view
 * with images, cross-sell groups, prices, availability, promotion and shipping only once the
 * expected number of responses has arrived. While a view is bound, the presenter listens on the
 * default EventBus and turns wishlist, size-alert and image events into view updates. Wishlist and
 * cart actions need a logged-in user and otherwise send the user to login with a redirect tag.
 */
package com.lanlevio.brandalley.ui.product_form.base;

import android.content.Intent;
import android.view.MenuItem;

import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.managers.cart.CartManager;
import com.lanlevio.brandalley.datamanager.db.managers.history.HistoryManager;
import com.lanlevio.brandalley.datamanager.db.managers.user.UserManager;
import com.lanlevio.brandalley.datamanager.db.models.products.Product;
import com.lanlevio.brandalley.datamanager.db.models.products.ProductDetail;
import com.lanlevio.brandalley.datamanager.db.models.products.PromotionLabel;
import com.lanlevio.brandalley.datamanager.db.models.products.Sku;
import com.lanlevio.brandalley.datamanager.db.models.wishlist.WishlistProduct;
import com.lanlevio.brandalley.datamanager.tracking.accengage.AccengageTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.emarsys.EmarsysTrackerManager;
import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.RestApiCallback;
import com.lanlevio.brandalley.datamanager.ws.catalog.CatalogServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.catalog.products.ProductStockResponse;
import com.lanlevio.brandalley.datamanager.ws.catalog.shipping.ProductShipping;
import com.lanlevio.brandalley.datamanager.ws.wishlist.WishlistServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.wishlist.events.OnProductAddedToWishlistFailedEvent;
import com.lanlevio.brandalley.datamanager.ws.wishlist.events.OnProductAddedToWishlistSuccessEvent;
import com.lanlevio.brandalley.datamanager.ws.wishlist.events.OnProductRemovedFromWishlistSuccessEvent;
import com.lanlevio.brandalley.datamanager.ws.wishlist.events.OnProductSizeUnavailableAlertError;
import com.lanlevio.brandalley.datamanager.ws.wishlist.events.OnProductSizeUnavailableAlertSuccess;
import com.lanlevio.brandalley.ui.base.BasePresenter;
import com.lanlevio.brandalley.ui.popup.size.SizeSelectionForActionDialogFragment;
import com.lanlevio.brandalley.ui.product_form.CrossSellProducts;
import com.lanlevio.brandalley.ui.product_form.events.OnProductImageClicked;
import com.lanlevio.brandalley.ui.product_form.events.OnProductWishlistEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Product Presenter class
 */
public class ProductFormPresenter extends BasePresenter<ProductFormView> {

	/**
	 * Stock entry for the product; setData reads it without a null check, so it must be set before
	 * the response count reaches maxWsResponse.
	 */
	private ProductStockResponse productStockResponse;
	private ProductDetail productDetail;
	private Product product;
	/**
	 * Responses that have reached setData so far; compared against maxWsResponse, which loadDatas
	 * sets to 2 or 1 before issuing requests.
	 */
	private int countWsResponse = 0;
    private int maxWsResponse = 0;
    /**
     * Wishlist menu item stored by onCreateOptionsMenu; until then it is null and is passed as
     * such to every toggleWishListIcon call.
     */
    private MenuItem miWishList;
	/**
	 * Read from the Intent in loadDatas; onCreateOptionsMenu also reads it, so the share item is
	 * only hidden if loadDatas ran first.
	 */
	private boolean isPrivateSaleProduct;
    private boolean isSearchProduct;

    private EmarsysTrackerManager emarsysTrackerManager;

    CartManager cartManager;
	UserManager userManager;
	HistoryManager historyManager;
	EulerianTrackerManager eulerianTrackerManager;
	AccengageTrackerManager accengageTrackerManager;
	CatalogServiceWsManagerImpl catalogServiceWsManager;
	WishlistServiceWsManagerImpl wishlistServiceWsManager;
	DatabaseHelper databaseHelper;

	/**
	 * Dependencies come from outside; no request or registration happens until bindView and
	 * loadDatas are called.
	 */
	public ProductFormPresenter(
			CartManager cartManager,
			UserManager userManager,
            HistoryManager historyManager,
			EulerianTrackerManager eulerianTrackerManager,
			AccengageTrackerManager accengageTrackerManager,
			CatalogServiceWsManagerImpl catalogServiceWsManager,
			WishlistServiceWsManagerImpl wishlistServiceWsManager,
            DatabaseHelper databaseHelper, EmarsysTrackerManager emarsysTrackerManager) {
		this.cartManager = cartManager;
		this.userManager = userManager;
		this.historyManager = historyManager;
		this.eulerianTrackerManager = eulerianTrackerManager;
		this.accengageTrackerManager = accengageTrackerManager;
		this.catalogServiceWsManager = catalogServiceWsManager;
		this.wishlistServiceWsManager = wishlistServiceWsManager;
		this.databaseHelper = databaseHelper;
		this.emarsysTrackerManager = emarsysTrackerManager;
	}

	@Override
	public void bindView(ProductFormView view) {
		super.bindView(view);

		// The check keeps a repeated bindView from registering the same subscriber twice, which
		// EventBus rejects.
		if(!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	@Override
	public void unbindView() {
		// Unregistering before the view is released stops the onEvent handlers, which call
		// getView() without checking attachment, from running on a detached view.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}

		super.unbindView();
	}

	/**
	 * Two paths. With a context, both full detail and stock are fetched. Without one, the detail
	 * is built from the Intent's Product and only stock is fetched. A Product extra whose context
	 * is null also takes the second path.
	 */
	public void loadDatas(Intent intent) {

		if (intent.hasExtra("PRODUCT_PARAM")) {
			product = (Product) intent.getSerializableExtra("PRODUCT_PARAM");
		}
		isPrivateSaleProduct = intent.getBooleanExtra("IS_PRIVATE_SALE_PARAM", false);
		isSearchProduct = intent.getBooleanExtra("IS_SEARCH_PARAM", false);

		String context = null;
		String slugContext = null;
		int id = 0;
		String slug = null;

		if (product != null) {
			context = product.getContext();
			id = product.getId();
			if (product.getDescriptions() != null && product.getDescriptions().size() > 0)
				slug = product.getDescriptions().get(0).getSlug();
			// For id 42 and slug "dress" this gives "/42-dress"; with no descriptions, slug stays
			// null and the text becomes "/42-null".
			slugContext = "/" + id + "-" + slug;
		} else {
			context = intent.getStringExtra("CONTEXT_PARAM");
			slugContext = context;
			// Without a Product extra, the id defaults to 0 when ID_PARAM is absent.
			id = intent.getIntExtra("ID_PARAM", 0);
		}

		// Tracker event products
		emarsysTrackerManager.trackEventTag("product");
		emarsysTrackerManager.trackOpenProductDetailsForProduct(id);

		getView().sendEulerianTracking(slugContext, isPrivateSaleProduct, isSearchProduct);

		// WS request
		if (context != null) {
			// Detail and stock callbacks can arrive in either order; each one calls setData, and
			// only the second reaches the threshold of 2.
			maxWsResponse = 2;
			getView().showLoading(true);
			catalogServiceWsManager.getProductDetail(context, id, slug, isPrivateSaleProduct, new RestApiCallback<ProductDetail>() {
				@Override
				public void ok(ProductDetail response) {
					// Callbacks can land after the screen is gone, so every callback returns early
					// without touching the view.
					if (!isViewAttached()) {
						return;
					}
					productDetail = response;
					setData();
				}

				@Override
				public void failure(String exception) {
					if (!isViewAttached()) {
						return;
					}
					getView().showLoadingError();
				}
			});

			catalogServiceWsManager.getProductStock(id, new RestApiCallback<List<ProductStockResponse>>() {
				@Override
				public void ok(List<ProductStockResponse> response) {
					if (!isViewAttached()) {
						return;
					}
					// An empty stock list is shown as a load error because setData needs a stock
					// entry.
					if (response.isEmpty()) {
						getView().showLoadingError();
						return;
					}
					productStockResponse = response.get(0);
					setData();
				}

				@Override
				public void failure(String exception) {
					if (!isViewAttached()) {
						return;
					}
					getView().showLoadingError();
				}
			});
		} else {
			// Only the stock callback is awaited here. product may be null if neither a Product
			// nor a context was passed.
			maxWsResponse = 1;
			productDetail = new ProductDetail();
			productDetail.setProduct(product);
			catalogServiceWsManager.getProductStock(id, new RestApiCallback<List<ProductStockResponse>>() {
				@Override
				public void ok(List<ProductStockResponse> response) {
					if (!isViewAttached()) {
						return;
					}
					// Unlike the first path, an empty list ends silently here and setData is not
					// reached.
					if (response.isEmpty()) {
						return;
					}
					productStockResponse = response.get(0);
					setData();
				}

				@Override
				public void failure(String exception) {
					if (!isViewAttached()) {
						return;
					}
				}
			});
		}
	}

	/**
	 * Example: stock returns first (count 1 of 2), then detail returns (count 2 of 2) and the form
	 * is filled.
	 */
	private void setData() {
		countWsResponse++;
		if(countWsResponse == maxWsResponse) {
			getView().showLoading(false);
			// product is replaced by the fetched one, so later image, wishlist, cart and share
			// handlers use server data.
			product = productDetail.getProduct();
			historyManager.addProductToHistory(product);
			// The marketplace flag is what initializePointInfo receives as isPromo.
			initializePointInfo(product, productStockResponse.isMarketplace());
			initializeImagesAndCrossSellProducts(product, productDetail);
			initializeProductInfo(product, productStockResponse);
			initializeProductShippingInfo(product);
			initializeAvailability(product);
			initializePromo(product);
		}
	}

	/**
	 * Builds one pager list: product images first, then up to three cross-sell groups tagged 0
	 * (same style), 1 (same brand) and 2 (same category), each only if non-empty.
	 * crossSellProductsIndex marks where the groups start: with 5 images it is 5. It stays -1 only
	 * when productDetail is null.
	 */
	private void initializeImagesAndCrossSellProducts(Product product, ProductDetail productDetail) {
		List<Object> imagesAndCrossSellProductsList = new ArrayList<>(product.getImages());
		int crossSellProductsIndex = -1;
		if(productDetail != null) {
			crossSellProductsIndex = product.getImages().size();

            // Same style
			if(!productDetail.getSameStyleProducts().isEmpty()) {
				imagesAndCrossSellProductsList.add(new CrossSellProducts(productDetail.getSameStyleProducts(), 0));
            }
            // Same brand
			if(!productDetail.getSameBrandProducts().isEmpty()) {
				imagesAndCrossSellProductsList.add(new CrossSellProducts(productDetail.getSameBrandProducts(), 1));
			}
            // Same category
			if(!productDetail.getSameCategoryProducts().isEmpty()) {
				imagesAndCrossSellProductsList.add(new CrossSellProducts(productDetail.getSameCategoryProducts(), 2));
			}
		}

		getView().initializePicturePager(imagesAndCrossSellProductsList, crossSellProductsIndex);

		// The local wishlist table decides the initial icon. This only ever switches it on, never
		// off.
		WishlistProduct wishlistProduct = databaseHelper.getWishlistProductDAO().getForProductId(product.getId());
		if(wishlistProduct != null) {
			getView().toggleWishListIcon(miWishList, true);
		}
	}

	private void initializeProductInfo(Product product, ProductStockResponse productStockResponse) {
		// The first SKU supplies the displayed price, crossed price and discount, so the SKU list
		// must not be empty.
		Sku sku = product.getSkus().get(0);

		getView().setBrandName(product.getBrand().getName());
		getView().setName(product.getName());
		getView().setSeller(productStockResponse.getSeller());
		getView().setPrice(sku.getPrice());
		getView().setDiscountPrice(sku.getPrice(), sku.getCrossedPrice(), sku.getDiscount());
		getView().setDeliveryDate(productStockResponse.isIs24h(), productStockResponse.getDeliveryDate());

		// isPriceEgal becomes false as soon as any SKU price differs from the first. For prices
		// 30, 25, 30 the "from" price is shown.
		boolean isPriceEgal = true;
		float minPrice = sku.getPrice();
        List<Sku> skuList = product.getSkus();
        
        for(Sku s : skuList) {
        	if(s.getPrice() != minPrice) {
        		
        		if(s.getPrice() < minPrice) {
        			minPrice = s.getPrice();
        		}
                
        		isPriceEgal = false;
        	}
        }
        
		getView().showHideFromPrice(!isPriceEgal);
		// The description is set only when the first description exists and has content; otherwise
		// the view keeps its current text.
		if(product.getDescriptions() != null && product.getDescriptions().size() > 0
				&& product.getDescriptions().get(0).getContent() != null) {
			getView().setDescription(product.getDescriptions().get(0).getContent());
		}
	}

	/**
	 * Shipping is fetched separately after the form is filled. Pictograms are added whether or not
	 * the request succeeds, while delivery text needs a non-null response.
	 */
	private void initializeProductShippingInfo(final Product product) {
		catalogServiceWsManager.getProductShipping(product.getId(), new RestApiCallback<ProductShipping>() {
			@Override
			public void ok(ProductShipping response) {
				if (!isViewAttached()) {
					return;
				}
				if(response != null)
					getView().setDelivery(response.getInfos());
				getView().clearAndAddPictos(product.getPictoDrawableResIds());
			}

			@Override
			public void failure(String exception) {
				if (!isViewAttached()) {
					return;
				}
				getView().clearAndAddPictos(product.getPictoDrawableResIds());
			}
		});
	}

	/**
	 * Black and red info are mutually exclusive: red shows only when isPromo is false and the
	 * brand has the red-point flag.
	 */
	private void initializePointInfo(Product product, boolean isPromo) {
		getView().showBlackPointInfo(isPromo);
		getView().showRedPointInfo(!isPromo && product != null && product.getBrand().isRedPoint());
    }

	private void initializeAvailability(Product product) {
		boolean available = false;
		for (Sku sku : product.getSkus()) {
			// Stock arrives as a String; Integer.parseInt throws NumberFormatException on
			// non-numeric text.
			if (Integer.parseInt(sku.getStock()) > 0) {
				available = true;
				break;
			}
		}

		// The action button is disabled when every SKU has stock of 0 or less. An empty SKU list
		// counts as unavailable too.
		if (!available) {
			getView().disableActionButton();
		}
	}

	private void initializePromo(Product product) {
		PromotionLabel promoLabel = product.getPromotionLabel();
		if(promoLabel != null) {
			getView().showPromotionLabel(promoLabel.getShortLabel());
		}

	}

	public void onEvent(OnProductImageClicked event){

		// The clicked image's order is used as the starting position in the full image list of the
		// current product.
		getView().navigateToFullScreenImageCarouselView(event.image.getOrder(), product.getImages());

	}

	public void onEvent(OnProductAddedToWishlistSuccessEvent event){
		getView().showAddToWishListStatus(true, "");
		getView().toggleWishListIcon(miWishList, true);
	}

	public void onEvent(OnProductAddedToWishlistFailedEvent event){
		getView().showAddToWishListStatus(false, event.getWsError().getErrorMessage());
		getView().toggleWishListIcon(miWishList, false);
	}

	public void onEvent(OnProductRemovedFromWishlistSuccessEvent event){
		getView().toggleWishListIcon(miWishList, false);
	}

	public void onEvent(OnProductSizeUnavailableAlertSuccess event){
		getView().showAddSizeAlertStatus(true, "");
	}

	public void onEvent(OnProductSizeUnavailableAlertError event){
		getView().showAddSizeAlertStatus(false, event.getError().getErrorMessage());
	}

	/**
	 * Goes through the same toggle path as the menu click, including the login check.
	 */
	public void onEvent(OnProductWishlistEvent event){
		onAddToWishListClicked();
	}

	public void onRedPointInfoClicked() {
		getView().navigateToRedPointInfoView();
	}

	public void onBlackPointInfoClicked() {
		getView().navigateToBlackPointInfoView();
	}

	/**
	 * Acts as a toggle. If the local wishlist table has the product, it is removed. If not, stock
	 * is fetched and the product is added in both the success and failure cases; on failure the
	 * icon is then set back off after addToWishList switched it on.
	 */
	public void onAddToWishListClicked() {

		if(userManager.isLogged()) {

			WishlistProduct existingProduct = databaseHelper.getWishlistProductDAO().getForProductId(product.getId());

			if(existingProduct != null) {
				// WS remove product from wishlist
				wishlistServiceWsManager.removeProductFromWishlist(existingProduct);
			} else {

				// WS add product to wishlist
				catalogServiceWsManager.getProductStock(product.getId(), new RestApiCallback<List<ProductStockResponse>>() {

                    @Override
                    public void ok(List<ProductStockResponse> response) {
                        if (!isViewAttached()) {
                            return;
                        }

                        addToWishList(response);
                        getView().toggleWishListIcon(miWishList, true);
                    }

                    @Override
                    public void failure(String exception) {
                        if (!isViewAttached()) {
                            return;
                        }

                        addToWishList(null);
                        getView().toggleWishListIcon(miWishList, false);
                    }
                });
			}
		} else {
			// The redirect tag is passed unchanged to the login screen.
			getView().navigateToLoginView("android_direct_Whishlist"); // navigate to login with redirect
		}
	}

	private void addToWishList(List<ProductStockResponse> response) {

		getView().toggleWishListIcon(miWishList, true);
        // The first SKU's id is sent with the product, whichever size the user may want.
        wishlistServiceWsManager.addProductToWishlist(product.getId(), product.getSkus().get(0).getId(), product);
    }

	public void onAddToCartClicked() {
        if(userManager.isLogged()) {
            // First, retrieve some details for the product stock (to get offer id)
            catalogServiceWsManager.getProductStock(product.getId(), new RestApiCallback<List<ProductStockResponse>>() {
                @Override
                public void ok(List<ProductStockResponse> response) {
                    if (!isViewAttached()) {
                        return;
                    }

                    addToCart(response);
                }

                @Override
                public void failure(String exception) {
                    if (!isViewAttached()) {
                        return;
                    }
                    addToCart(null);
                }
            });
        } else {
            if(isViewAttached()) {
                getView().navigateToLoginView("android_direct_Panier"); // navigate to login with redirect
            }
        }
    }

    private void addToCart(List<ProductStockResponse> response) {

        // For a single-size product, the first SKU is added with the first stock entry's offer id,
        // or 0 when the list is null or empty. Otherwise the size dialog receives the product and
        // the possibly null stock list.
        if(product.isUnisize()) {
            cartManager.addProductToCart(product, product.getSkus().get(0),
                    (response != null && response.size() > 0 ? response.get(0).getOfferId() : 0),
                    false);
        } else {
            // Select size
            getView().navigateToSizeSelectionView(product, response,
                    SizeSelectionForActionDialogFragment.Action.ADD_TO_CART);

        }
    }

	public void onShareClicked() {

		// Sharing starts only with a non-null, non-empty link.
		final String shareLink = product != null ? product.getShareLink() : null;
		if (shareLink != null && !shareLink.isEmpty())
			getView().startProductSharing(shareLink);
	}

	public void onCreateOptionsMenu(MenuItem miShare, MenuItem miWishList) {
		this.miWishList = miWishList;

		if (miShare != null && isPrivateSaleProduct)
			getView().hideMenuItem(miShare);
	}

}
