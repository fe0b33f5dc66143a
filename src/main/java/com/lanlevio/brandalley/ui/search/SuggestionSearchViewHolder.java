/*
 * Holds one suggestion row. bind stores the suggestion string and shows it in the text view. A tap
 * on the row first notifies the listener, then starts the search-products screen for the most
 * recently bound string.
 */
package com.lanlevio.brandalley.ui.search;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlevio.brandalley.R;

public class SuggestionSearchViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set by bind and read on click, so the started search always uses the text currently shown in
     * the row.
     */
    private String mSuggestionSearch;
    private final TextView mSuggestionRtv;
    private final Context mContext;

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The listener runs before the new screen is started, and it must be non-null.
            suggestionListener.onCLickSuggestion();
            mContext.startActivity(SearchProductsActivity.newIntent(mContext, mSuggestionSearch));
        }
    };

    private SuggestionListener suggestionListener;

    public SuggestionSearchViewHolder(View itemView, SuggestionListener clickListener) {
        super(itemView);
        suggestionListener = clickListener;
        mContext = itemView.getContext();
        mSuggestionRtv = itemView.findViewById(R.id.suggestion_rtv);
        // A single click listener is attached once here and reused each time the holder is
        // rebound.
        itemView.setOnClickListener(mOnClickListener);
    }

    public void bind(String suggestionSearch) {
        mSuggestionSearch = suggestionSearch;
        mSuggestionRtv.setText(mSuggestionSearch);
    }
}
