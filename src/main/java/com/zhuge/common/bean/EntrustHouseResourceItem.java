/*
 * Describes one row of an entrust house form, tagged by one of the TYPE_ constants so rows can be
 * told apart by kind. Static build methods set each kind up. Describe rows are marked modified and
 * get an id, image and line rows drop the bottom line, inputable rows start with an empty value
 * and an id, and the rest keep the line unless told otherwise. After construction only value, id,
 * the line flag and the modified flag can change; key and type have no setters.
 */
package com.zhuge.common.bean;

public class EntrustHouseResourceItem {
    /**
     * These static ids are neither final nor assigned here, so each starts at 0 until other code
     * stores a value. Any code that compares getId against them sees whatever was last assigned,
     * shared across every instance.
     */
    public static int ID_ADD_ENTRUST_BOOK;
    /**房源要点*/
    public static int ID_SELLING_POINT;
    public static int ID_TITLE;
    public static int ID_HOUSE_MATING;
    /**服务介绍*/
    public static int ID_SERVICE_INTRODUCE;
    /**业主心声*/
    public static int ID_OWNER_THOUGHT;
    public static int ID_HOUSE_NUMBER;
    public static int ID_TRAVEL;

    /**
     * id starts at -100 and keeps that value for house info, location, image and line rows unless
     * setId is called. Only the describe and inputable builders assign an id.
     */
    private int id = -100;



    public static final int TYPE_LOCATION_INFO = 0x0;
    public static final int TYPE_HOUSE_INFO = 0x1;
    public static final int TYPE_DESCRIBE = 0x2;
    public static final int TYPE_IMG = 0x3;
    public static final int TYPE_LINE = 0X4;
    public static final int TYPE_INPUTABLE = 0x5;


    private String key;
    private String value;
    private int type;
    private boolean isHaveLine = true;//底部是否有线
    /**
     * Starts false in every constructor. Only buildDescribeItem and setModify set it to true.
     */
    private boolean isModify;//是否被修改

    /**
     * This constructor sets only the type, leaving key and value null. buildLineItem uses it
     * because line rows carry no text.
     */
    public EntrustHouseResourceItem(int type) {
        this.type = type;
    }

    public EntrustHouseResourceItem(int type, String key, String value) {
        this(type, key, value, false);
    }

    public EntrustHouseResourceItem(int type, String key, String value, boolean isModify) {
        this.type = type;
        this.key = key;
        this.value = value;
        this.isModify = isModify;
    }

    public static EntrustHouseResourceItem buildDescribeItem(int id, String key, String value) {
        return buildDescribeItem(id, key, value, true);
    }

    public static EntrustHouseResourceItem buildHouseInfoItem(String key, String value) {
        return buildHouseInfoItem(key, value, true);
    }

    public static EntrustHouseResourceItem buildImgItem(String key, String value) {
        EntrustHouseResourceItem item = new EntrustHouseResourceItem(TYPE_IMG, key, value);
        item.setHaveLine(false);
        return item;
    }

    public static EntrustHouseResourceItem buildInputableItem(int id, String key) {
        // The value starts as an empty string rather than null, so getValue on a fresh inputable
        // row returns "" until setValue is called.
        EntrustHouseResourceItem item = new EntrustHouseResourceItem(TYPE_INPUTABLE, key, "");
        item.id = id;
        return item;
    }

    public static EntrustHouseResourceItem buildLineItem() {
        EntrustHouseResourceItem item = new EntrustHouseResourceItem(TYPE_LINE);
        item.setHaveLine(false);
        return item;
    }

    public static EntrustHouseResourceItem buildLocationInfoItem(String key, String value) {
        return buildLocationInfoItem(key, value, true);
    }

    public static EntrustHouseResourceItem buildDescribeItem(int id, String key, String value, boolean isHaveLine) {
        final EntrustHouseResourceItem item = new EntrustHouseResourceItem(TYPE_DESCRIBE, key, value);
        // Describe rows are always flagged modified. This overrides the false set by the
        // three-argument constructor it went through.
        item.isModify = true;
        item.isHaveLine = isHaveLine;
        item.id = id;
        return item;
    }

    public static EntrustHouseResourceItem buildHouseInfoItem(String key, String value, boolean isHaveLine) {
        final EntrustHouseResourceItem item = new EntrustHouseResourceItem(TYPE_HOUSE_INFO, key, value);
        item.isHaveLine = isHaveLine;
        return item;
    }

    public static EntrustHouseResourceItem buildLocationInfoItem(String key, String value, boolean isHaveLine) {
        final EntrustHouseResourceItem item = new EntrustHouseResourceItem(TYPE_LOCATION_INFO, key, value);
        item.isHaveLine = isHaveLine;
        return item;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isHaveLine() {
        return isHaveLine;
    }

    public boolean isModify() {
        return isModify;
    }

    public void setHaveLine(boolean isHaveLine) {
        this.isHaveLine = isHaveLine;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setModify(boolean modify) {
        isModify = modify;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
