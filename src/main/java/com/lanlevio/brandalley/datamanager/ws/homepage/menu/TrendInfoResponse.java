/*
 * Gson target for one trend entry: each field is read from its SerializedName key, and Gson maps
 * the type key onto the MenuType enum. Apart from setMediaName, nothing changes the object after
 * parsing.
 */
package com.lanlevio.brandalley.datamanager.ws.homepage.menu;

import com.google.gson.annotations.SerializedName;
import com.lanlevio.brandalley.datamanager.db.models.categories.MenuType;

public class TrendInfoResponse {

    @SerializedName("id")
    private int id;

    /**
     * Boxed Boolean rather than boolean, so a missing infinite key stays null and callers can tell
     * an absent value from false.
     */
    @SerializedName("infinite")
    private Boolean infinite;

    /**
     * Start and end dates stay as raw strings; this class does no date parsing.
     */
    @SerializedName("start_date")
    private String startDate;

    @SerializedName("end_date")
    private String endDate;

    @SerializedName("type")
    private MenuType type;

    @SerializedName("label")
    private String label;

    @SerializedName("media_name")
    private String mediaName;

    @SerializedName("media_file_path")
    private String mediaFilePath;

    /**
     * Width and height are primitive ints, so missing keys leave them at 0.
     */
    @SerializedName("width")
    private int width;

    @SerializedName("height")
    private int height;

    @SerializedName("content")
    private String content;

    @SerializedName("context")
    private String context;


    public int getId() {
        return id;
    }

    public Boolean getInfinite() {
        return infinite;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public MenuType getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public String getMediaFilePath() {
        return mediaFilePath;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getContent() {
        return content;
    }

    public String getContext() {
        return context;
    }

}
