package com.lanlevio.brandalley.utils;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.lanlevio.brandalley.R;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class FormatterUtils {

    // TODO Get this output depending on region
    private static String currencySymbol = Currency.getInstance(Locale.FRANCE).getSymbol();

    /**
     * @param price Price in float
     * @return Price formated as "xx.xx currencySymbol"
     */
    public static String formatPrice(Context context, float price) {
        // The symbol always comes from the French locale; with no Locale passed, the decimal
        // separator follows the default locale.
        return String.format(context.getString(R.string.price_placeholder), price, currencySymbol);
    }

    /**
     * @param price Price in float
     * @return Price formated as "xx.xx" without currency symbol
     */
    public static String formatPriceNoCurrency(Context context, float price) {

        // At most two decimals, trailing zeros dropped: 12.5 gives "12.5", 12.0 gives "12".
        NumberFormat formatter = NumberFormat.getInstance();
        formatter.setMaximumFractionDigits(2);
        formatter.setGroupingUsed(false);
        String result = formatter.format(price);

        // A comma decimal separator, as in French, becomes a dot.
        return result.replace(',', '.');
    }

    /**
     * @param price   Selling price in float
     * @param oldRice Old price in float
     * @return Formatted oldPrice; the view is crossed and hidden if price = oldPrice
     */
    public static String formatCrossedPrice(Context context, TextView textView, float price, float oldRice) {

        // OR-ed into the existing flags, so other paint flags on the view are kept.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The old price is returned even when the view is hidden.
        textView.setVisibility(price == oldRice ? View.GONE : View.VISIBLE);

        return String.format(context.getString(R.string.price_placeholder), oldRice, currencySymbol);
    }

    /**
     * @param currentPrice current price in float
     * @param oldPrice     old price in float
     * @return Discounted percentage; the view is hidden if current price = oldPrice
     */
    public static String formatDiscountPercentage(Context context, TextView textView, float currentPrice, float oldPrice) {
        textView.setVisibility(currentPrice == oldPrice ? View.GONE : View.VISIBLE);
        // Rounded to the nearest whole percent: 29.99 from 40 gives 100 - 74.975 = 25.025, shown
        // as 25.
        return String.format(Locale.getDefault(), context.getString(R.string.percentage_placeholder), Math.round(100 - 100*currentPrice/oldPrice));
    }

    /**
     * Same visibility rule, but shows the given percentage instead of computing it from the
     * prices.
     */
    public static String formatDiscountPercentage(Context context, TextView textView, float currentPrice, float oldPrice, int pourcentage) {
        textView.setVisibility(currentPrice == oldPrice ? View.GONE : View.VISIBLE);
        return String.format(Locale.getDefault(), context.getString(R.string.percentage_placeholder), pourcentage);
    }

}
