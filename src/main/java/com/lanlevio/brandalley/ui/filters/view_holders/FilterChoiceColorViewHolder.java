/*
 * Binds one colour filter choice to a FilterChoiceColorCellView. Multicolour items get a fixed
 * image. Others get a swatch tinted with the colour parsed from their hex code. The check mark
 * follows the selected flag, and a tap posts the choice's escaped context on the default EventBus.
 */
package com.lanlevio.brandalley.ui.filters.view_holders;

import android.graphics.Color;
import android.util.Log;

import com.lanlevio.brandalley.datamanager.ws.catalog.filters.FilterChoiceColor;
import com.lanlevio.brandalley.ui.filters.cell_views.FilterChoiceColorCellView;
import com.lanlevio.brandalley.ui.filters.events.OnFilterChoiceCheckedChangedEvent;

import de.greenrobot.event.EventBus;

public class FilterChoiceColorViewHolder extends FilterChoiceViewHolder<FilterChoiceColorCellView, FilterChoiceColor> {
   private static final String TAG = FilterChoiceColorViewHolder.class.getCanonicalName();

    public FilterChoiceColorViewHolder(FilterChoiceColorCellView cellView) {
        super(cellView);
    }

    @Override
    protected void innerBind(FilterChoiceColor item) {
        if (mItem.isMulticolor()) {
            mCellView.setMulticolorDrawable(mItem.getLabel());
        } else {
            mCellView.setColor(mItem.getLabel(), getColor());
        }
        mCellView.updateSelection(mItem.isSelected());
        mCellView.setOnClickListener(view -> {
            // Uses the same escaping as the other choice holders: spaces to '+', '#' to %23, '|'
            // to %7C.
            EventBus.getDefault().post(new OnFilterChoiceCheckedChangedEvent(((FilterChoiceColor) mItem).getContext().replace(" ","+").replace("#", "%23").replace("|", "%7C")));
        });
    }

    /**
     * Prepends '#', so the stored code is expected without one. For example, 'FF0000' parses to
     * opaque red. An unparsable value is logged and falls back to white, which also gives the cell
     * a black check mark.
     */
    public int getColor(){
        String mColorHex = mItem.getColorHex();
        try {
            return Color.parseColor("#" + mColorHex);
        } catch(IllegalArgumentException e){
            Log.e(TAG, "Color "+mColorHex+" cannot be parsed. Returning white");
        }
        return Color.WHITE;
    }
}
