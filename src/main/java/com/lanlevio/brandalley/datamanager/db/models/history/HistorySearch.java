/*
 * ORMLite-mapped row storing one search query text with a Date and an id that the database
 * generates on insert.
 */
package com.lanlevio.brandalley.datamanager.db.models.history;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.util.Date;

public class HistorySearch implements Serializable {

    public static final String COLUMN_HISTORY_DATE = "COLUMN_HISTORY_DATE";
    public static final String COLUMN_HISTORY_QUERY = "COLUMN_HISTORY_QUERY";

    @DatabaseField(generatedId = true)
    private int mId;
    /**
     * DATE_LONG keeps the Date as a millisecond number in the column instead of formatted text.
     */
    @DatabaseField(columnName = COLUMN_HISTORY_DATE, dataType = DataType.DATE_LONG)
    private Date mHistoryDate;
    @DatabaseField(columnName = COLUMN_HISTORY_QUERY)
    private String mHistoryQuery;

    /**
     * There is no setter: ORMLite assigns the value because of generatedId, and it stays 0 on a
     * new object until the row is created.
     */
    public int getId() {
        return mId;
    }

    public Date getHistoryDate() {
        return mHistoryDate;
    }

    public void setHistoryDate(Date historyDate) {
        mHistoryDate = historyDate;
    }

    public String getHistoryQuery() {
        return mHistoryQuery;
    }

    public void setHistoryQuery(String historyQuery) {
        mHistoryQuery = historyQuery;
    }

}
