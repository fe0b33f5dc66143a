/*
 * An ORMLite-mapped category row, with every persisted field tied to a column name held in a
 * public constant. The database assigns the id on insert, and setId(String) parses one from text.
 * Child category ids are persisted as a single serialized list rather than as a relation table.
 * The other members are plain accessors over the mapped fields.
 */
package com.lanlevio.brandalley.datamanager.db.models.categories;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;
import java.util.ArrayList;

public class Category implements Serializable {

	/**
	 * These strings are the actual column names used by the mappings below; several values carry a
	 * COLUMN_ prefix, and that prefix is part of the stored column name.
	 */
	public final static String COLUMN_CATEGORY_ID = "CATEGORY_ID";
	public final static String COLUMN_CATEGORY_LABEL = "CATEGORY_LABEL";
	public final static String COLUMN_CATEGORY_URL = "CATEGORY_URL";
	public final static String COLUMN_CATEGORY_CONTEXT = "CATEGORY_CONTEXT";
	public final static String COLUMN_CATEGORY_INTERN_URL = "CATEGORY_INTERN_URL";
	public final static String COLUMN_CATEGORY_IS_TOP = "CATEGORY_IS_TOP";
	public final static String COLUMN_CATEGORY_PICTURE_PATH = "COLUMN_CATEGORY_PICTURE_PATH";
	public final static String COLUMN_CATEGORY_MENU_MOBILE = "COLUMN_CATEGORY_MENU_MOBILE";
	public final static String COLUMN_CATEGORY_ORDER = "CATEGORY_ORDER";
	public final static String COLUMN_CATEGORY_TYPE_MENU = "COLUMN_CATEGORY_TYPE_MENU";
	public static final String COLUMN_CATEGORY_CHILDREN_CATEGORIES_IDS = "CATEGORY_CHILDREN_CATEGORIES_IDS";
	
	/**
	 * generatedId makes ORMLite let the database assign this id when the row is created.
	 */
	@DatabaseField(columnName = COLUMN_CATEGORY_ID, generatedId = true)
	private int mId;

	@DatabaseField(columnName = COLUMN_CATEGORY_LABEL)
	private String mLabel;

	@DatabaseField(columnName = COLUMN_CATEGORY_URL)
	private String mUrl;

	@DatabaseField(columnName = COLUMN_CATEGORY_CONTEXT)
	private String mContext;

	@DatabaseField(columnName = COLUMN_CATEGORY_INTERN_URL)
	private String mInternUrl;

    @DatabaseField(columnName = COLUMN_CATEGORY_IS_TOP)
	private boolean mIsTop;
    
    @DatabaseField(columnName = COLUMN_CATEGORY_PICTURE_PATH)
    private String mPicturePath;
    
    @DatabaseField(columnName = COLUMN_CATEGORY_MENU_MOBILE)
    private boolean mIsMenuMobile;

    /**
     * Stored as text, so ordering by this column is textual: "10" sorts before "9".
     */
    @DatabaseField(columnName = COLUMN_CATEGORY_ORDER)
    private String mOrder;

    /**
     * ORMLite's default enum mapping stores the constant name, so renaming a MenuType constant
     * stops existing rows matching it.
     */
    @DatabaseField(columnName = COLUMN_CATEGORY_TYPE_MENU)
    private MenuType mTypeMenu;

    /**
     * DataType.SERIALIZABLE writes the whole list as one Java-serialized blob; the field is typed
     * ArrayList because that type is Serializable. It starts empty so adding works on a new
     * object.
     */
    @DatabaseField(columnName = COLUMN_CATEGORY_CHILDREN_CATEGORIES_IDS, dataType = DataType.SERIALIZABLE)
    private ArrayList<Integer> mChildrenCategoriesIds = new ArrayList<Integer>();

    
	public int getId() {
		return mId;
	}

	public void setId(int id) {
		this.mId = id;
	}

	public String getLabel() {
		return mLabel;
	}

	public void setLabel(String lable) {
		mLabel = lable;
	}

	public String getUrl() {
		return mUrl;
	}

	public void setUrl(String url) {
		mUrl = url;
	}

	public String getContext() {
		return mContext;
	}

	public void setContext(String context) {
		mContext = context;
	}

	public String getInternUrl() {
		return mInternUrl;
	}

	public void setInternUrl(String internUrl) {
		mInternUrl = internUrl;
	}

	public boolean isTop() {
		return mIsTop;
	}

	public void setIsTop(boolean mIsTop) {
		this.mIsTop = mIsTop;
	}
	
	public MenuType getTypeMenu() {
		return mTypeMenu;
	}

	public void setTypeMenu(MenuType mTypeMenu) {
		this.mTypeMenu = mTypeMenu;
	}

	public boolean isMenuMobile() {
		return mIsMenuMobile;
	}

	public void setIsMenuMobile(boolean mIsMenuMobile) {
		this.mIsMenuMobile = mIsMenuMobile;
	}

	public String getPicturePath() {
		return mPicturePath;
	}

	public void setPicturePath(String mPicturePath) {
		this.mPicturePath = mPicturePath;
	}

	public ArrayList<Integer> getChildrenCategoriesIds() {
		return mChildrenCategoriesIds;
	}

	/**
	 * Appends to the existing ids, so calling twice with the same list stores duplicates; a null
	 * argument throws NullPointerException from addAll.
	 */
	public void addChildrenCategoriesIds(ArrayList<Integer> childrenCategoriesIds) {
		this.mChildrenCategoriesIds.addAll(childrenCategoriesIds);
	}

	public String getOrder() {
		return mOrder;
	}

	public void setOrder(String mOrder) {
		this.mOrder = mOrder;
	}

	/**
	 * Any text that is not a valid int falls back to 0: "42" gives 42, while "abc", null or
	 * "99999999999" (overflow) give 0.
	 */
	public void setId(String id) {
		try{
			this.mId = Integer.valueOf(id);
		}catch (NumberFormatException e){
			this.mId = 0;
		}
	}
}
