/*
 * Shows one brand suggestion as black text and, on a tap, hides the keyboard through the listener,
 * records the brand name in the search history and opens the products screen for that brand. The
 * adapter drives it: the constructor wires the click handler, bind stores the suggestion and sets
 * the text, and setHistoryManager supplies the manager the click needs. Both bind and
 * setHistoryManager must have run before the row is tapped.
 */
package com.lanlevio.brandalley.ui.search;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.R;
import com.lanlevio.brandalley.datamanager.db.managers.history.IHistoryManager;
import com.lanlevio.brandalley.datamanager.db.models.search.BrandSuggestion;
import com.lanlevio.brandalley.ui.products.BaseProductsActivity;

/**
 * Holds all the views needed to show the suggested search brand.
 */
public class BrandSuggestionViewHolder extends RecyclerView.ViewHolder {

    private final TextView mSuggestionRtv;
    private final Context mContext;
    private IHistoryManager mHistoryManager;

    private BrandSuggestion mBrandSuggestion;

    private SuggestionListener suggestionListener;

    /**
     * Constructor.
     *
     * @param itemView Instantiated view.
     */
    public
    BrandSuggestionViewHolder(View itemView, SuggestionListener listener) {
        super(itemView);
        suggestionListener = listener;
        mContext = itemView.getContext();
        mSuggestionRtv = (TextView) itemView.findViewById(R.id.suggestion_rtv);

        // The mOnClickListener field initializer has already run here, since instance initializers
        // run right after super, so a non-null listener is attached.
        itemView.setOnClickListener(mOnClickListener);
    }

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Uses the suggestion last passed to bind, so after recycling a tap opens whatever
            // brand the row currently shows.
            suggestionListener.onCLickSuggestion();
            mHistoryManager.addSearchToHistory(mBrandSuggestion.getName());
            mContext.startActivity(BaseProductsActivity.newIntent(mContext, mBrandSuggestion.getContext(), mBrandSuggestion.getName()));
        }
    };

    /**
     * Binds all the data to the views.
     *
     * @param brandSuggestion Instance of {@link BrandSuggestion} to be shown.
     */
    public void bind(BrandSuggestion brandSuggestion) {
        mBrandSuggestion = brandSuggestion;
        mSuggestionRtv.setText(brandSuggestion.getName());
        // The colour is set on every bind so a recycled row always shows black text.
        mSuggestionRtv.setTextColor(itemView.getContext().getResources().getColor(R.color.black));
    }

    public void setHistoryManager(IHistoryManager historyManager) {
        mHistoryManager = historyManager;
    }
}
