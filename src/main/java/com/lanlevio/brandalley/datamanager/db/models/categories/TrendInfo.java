/*
 * An ORMLite-mapped trend record built from a TrendInfoResponse. Its primary key is the id
 * supplied by the response, not one generated by the database. Only the context column has an
 * explicit name; the other columns take ORMLite's default names from the field names. The
 * no-argument constructor is the one ORMLite uses to create instances when reading rows.
 */
package com.lanlevio.brandalley.datamanager.db.models.categories;

import com.lanlevio.brandalley.datamanager.ws.homepage.menu.TrendInfoResponse;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

public class TrendInfo implements Serializable {

	public final static String COLUMN_TREND_CONTEXT = "COLUMN_TREND_CONTEXT";

	/**
	 * id = true makes this the primary key with a caller-supplied value, so two records with the
	 * same response id map to the same row.
	 */
	@DatabaseField(id = true)
	private int mId;

	@DatabaseField()
	private String mediaName;

	@DatabaseField()
	private String mediaFilePath;

	@DatabaseField()
	private String content;

	@DatabaseField(columnName = COLUMN_TREND_CONTEXT)
	private String context;

	public TrendInfo() {
		super();
	}

	/**
	 * Unlike the cart models, there is no null check here: a null response throws
	 * NullPointerException on the first getter call.
	 */
	public TrendInfo(TrendInfoResponse trendInfoResponse) {
		mId = trendInfoResponse.getId();
		mediaName = trendInfoResponse.getMediaName();
		mediaFilePath = trendInfoResponse.getMediaFilePath();
		content = trendInfoResponse.getContent();
		context = trendInfoResponse.getContext();
	}

	public int getId() {
		return mId;
	}

	public String getMediaName() {
		return mediaName;
	}

	public String getMediaFilePath() {
		return mediaFilePath;
	}

	public String getContent() {
		return content;
	}

	public String getContext() {
		return context;
	}
}
