/*
 * Shows products in a RecyclerView, where a null list entry stands for a full-width loading cell,
 * and asks for the next page when scrolling nears the end. The caller must call
 * setPaginationNbTotalItems for paging to start and setLoaded after each page arrives. Wishlist
 * state is read from DatabaseHelper each time a product cell is bound.
 */
package com.lanlevio.brandalley.ui.products;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.DatabaseHelper;
import com.lanlevio.brandalley.datamanager.db.models.products.Product;
import com.lanlevio.brandalley.datamanager.db.models.wishlist.WishlistProduct;

import java.util.ArrayList;
import java.util.List;

public class ProductsAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public static final int PAGINATION_MIN_PRODUCTS_AVAILABLE_FOR_LOADING_MORE = 2;
  /**
   * Evaluates to 2 * 2 * 5 = 20.
   */
  public static final int PAGINATION_PRODUCTS_THRESHOLD =
      2 * PAGINATION_MIN_PRODUCTS_AVAILABLE_FOR_LOADING_MORE * 5;

  private final int ITEM_PRODUCT_TYPE = 0;
  private final int ITEM_LOADING_TYPE = 1;

  /**
   * The constructor replaces this with the caller's list without copying it, so the caller and the
   * adapter share one list.
   */
  private List<T> mItems = new ArrayList<>();
  private boolean mLoading;
  private OnLoadMoreListener mOnLoadMoreListener;
  private int mTotalItemCount;
  private int mLastVisibleItem;
  private int mPaginationNbTotalItems = 0;
   private boolean gridViewMode = true;

  private ProductCellClickListener productCellClickListener;
  private DatabaseHelper databaseHelper;

  public interface OnLoadMoreListener {
    void onLoadMore();
  }

  public ProductsAdapter(List<T> items, RecyclerView recyclerView, ProductCellClickListener productCellClickListener, DatabaseHelper databaseHelper) {
    mItems = items;
    this.productCellClickListener = productCellClickListener;
    this.databaseHelper = databaseHelper;

    // Span sizes and paging are set up only for a GridLayoutManager; with any other layout manager
    // no further page is requested.
    if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
      final GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
      gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
          switch (getItemViewType(position)) {
            case ITEM_PRODUCT_TYPE:
              return 1;
            case ITEM_LOADING_TYPE:
              return gridLayoutManager.getSpanCount();
            default:
              return gridLayoutManager.getSpanCount();
          }
        }
      });
      recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
          super.onScrolled(recyclerView, dx, dy);
          mTotalItemCount = gridLayoutManager.getItemCount();
          mLastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();

          // Request the next page once the end of the list is almost visible
          if (getItemCount() < mPaginationNbTotalItems && !mLoading && mTotalItemCount <= (mLastVisibleItem + PAGINATION_MIN_PRODUCTS_AVAILABLE_FOR_LOADING_MORE)) {
            if (mOnLoadMoreListener != null) {
              // mLoading stays true until setLoaded, so further scroll events do not request the
              // same page again.
              mLoading = true;
              // Posting runs onLoadMore after the scroll callback returns, so a listener that
              // changes the adapter, for example through addNullItem, does not do so inside the
              // callback.
              new Handler().post(new Runnable() {
                @Override
                public void run() {
                  mOnLoadMoreListener.onLoadMore();
                }
              });
            }
          }
        }
      });
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(
      ViewGroup viewGroup,
      int viewType
  ) {
    RecyclerView.ViewHolder viewHolder;
    switch (viewType) {
      case ITEM_PRODUCT_TYPE: {
        View view = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.cell_product, viewGroup, false);
        viewHolder = new ProductViewHolder(viewGroup.getContext(), view);
        break;
      }
      case ITEM_LOADING_TYPE: {
        View view = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.cell_loading, viewGroup, false);
        viewHolder = new LoadingViewHolder(viewGroup.getContext(), view);
        break;
      }
      default: {
        View view = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.cell_product, viewGroup, false);
        viewHolder = new ProductViewHolder(viewGroup.getContext(), view);
        break;
      }
    }
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(
      final RecyclerView.ViewHolder holder,
      int position
  ) {
    if (holder instanceof ProductViewHolder) {
      ProductViewHolder productViewHolder = (ProductViewHolder) holder;
      // Non-null items are cast to Product, so every non-null entry must be a Product. The DAO
      // lookup runs on every bind, and a non-null result marks the product as wishlisted.
      WishlistProduct wishlistProduct = this.databaseHelper.getWishlistProductDAO().getForProductId(((Product) mItems.get(position)).getId());
      productViewHolder.bind((Product) mItems.get(position), gridViewMode, productCellClickListener, (wishlistProduct != null));
    }
  }

  public void setLoaded() {
    this.mLoading = false;
  }

  @Override
  public int getItemCount() {
    return mItems.size();
  }

  /**
   * Counts only non-null entries, so placeholders are excluded: three products plus one
   * placeholder gives getItemCount 4 and getProductCount 3.
   */
  public int getProductCount() {
    int cpt = 0;

    for (int i = 0; i < getItemCount(); i++) {
      cpt += (mItems.get(i) != null) ? 1 : 0;
    }

    return cpt;
  }

  public void clear() {
    mItems.clear();
    // With the total at 0, getItemCount() < 0 never holds, so paging stops until a new total is
    // set; mLoading is left unchanged.
    mPaginationNbTotalItems = 0;
    notifyDataSetChanged();
  }

  @Override
  public int getItemViewType(int position) {
    return (mItems.get(position) != null) ? ITEM_PRODUCT_TYPE : ITEM_LOADING_TYPE;
  }

  public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
    this.mOnLoadMoreListener = onLoadMoreListener;
  }

  public void setPaginationNbTotalItems(int paginationNbTotalItems) {
    this.mPaginationNbTotalItems = paginationNbTotalItems;
  }

  public void notifyGridChange(boolean gridViewMode) {
    // Only stores the flag; cells already on screen keep the old mode until they are bound again.
    this.gridViewMode = gridViewMode;
  }

  public void addNullItem() {
    if (mItems != null) {
      mItems.add(null);
      // The placeholder is at the new last index: with 20 items it is inserted at position 20.
      notifyItemInserted(mItems.size() - 1);
    }
  }
}
