/*
 * Gson binding for one sale with its segmentation tree, images, texts and dates, each filled from
 * the JSON key named in its SerializedName annotation. Most getters return the stored value. The
 * two date getters instead parse the stored text on each call and fall back to the current time
 * when the text is null or does not match.
 */
package com.lanlevio.brandalley.datamanager.ws.catalog.private_sales.segmentation;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SegmentationResponse {

    @SerializedName("id")
    private int id;
    @SerializedName("shop_view_id")
    private int shopViewId;
    @SerializedName("encart_vente_evenement_file_path")
    private String encartVenteEvenementFilePath;
    @SerializedName("encart_vente_privee_file_path")
    private String encartVentePriveeFilePath;
    @SerializedName("name")
    private String name;
    @SerializedName("name_html")
    private String nameHtml;
    @SerializedName("logo_marque")
    private String logoMarque;
    /**
     * Top-level segmentation parents; each one carries its own children list for the expandable
     * view.
     */
    @SerializedName("segmentation")
    private List<SegmentationParent> segmentationParent;
    @SerializedName("univers_article")
    private String universArticle;
    @SerializedName("remise")
    private String remise;
    @SerializedName("accroche")
    private String accroche;
    @SerializedName("picto_dernier_jour")
    private String pictoDernierJour;
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("end_date")
    private String endDate;
    /**
     * Primitive, so a missing key reads as false.
     */
    @SerializedName("sport_category")
    private boolean sportCategory;
    @SerializedName("lstSegmentation")
    private List<Lstsegmentation> lstsegmentation;
    @SerializedName("context")
    private String context;
    @SerializedName("share")
    private String share;
    @SerializedName("pastille")
    private String pastille;

    public int getId() {
        return id;
    }

    public int getShopViewId() {
        return shopViewId;
    }

    public String getEncartVenteEvenementFilePath() {
        return encartVenteEvenementFilePath;
    }

    public String getEncartVentePriveeFilePath() {
        return encartVentePriveeFilePath;
    }

    public String getName() {
        return name;
    }

    public String getNameHtml() {
        return nameHtml;
    }

    public String getLogoMarque() {
        return logoMarque;
    }

    public List<SegmentationParent> getSegmentationParent() {
        return segmentationParent;
    }

    public String getUniversArticle() {
        return universArticle;
    }

    public String getRemise() {
        return remise;
    }

    public String getAccroche() {
        return accroche;
    }

    public String getPictoDernierJour() {
        return pictoDernierJour;
    }

    /**
     * Parses startDate as year-month-day hours:minutes:seconds in the default locale and time
     * zone. A new formatter is built on each call, so no SimpleDateFormat instance is shared
     * between threads.
     */
    public Date getStartDate() {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            return format.parse(startDate);
        } catch (Exception e) {
            // Reached when startDate is null or its start does not match the pattern. The current
            // time is returned instead, so callers cannot tell a missing date from now.
            return new Date();
        }
    }

    /**
     * Same parsing and fallback as getStartDate, applied to endDate. Each failed parse returns a
     * fresh current time, so repeated calls give different values.
     */
    public Date getEndDate() {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            return format.parse(endDate);
        } catch (Exception e) {
            return new Date();
        }
    }

    public boolean getSportCategory() {
        return sportCategory;
    }

    public List<Lstsegmentation> getLstsegmentation() {
        return lstsegmentation;
    }

    public String getContext() {
        return context;
    }

    public String getShare() {
        return share;
    }

    public String getPastille() {
        return pastille;
    }
}
