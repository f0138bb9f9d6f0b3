/*
 * Holds red-coin counts, a banner value and a list of commodity items, all as plain fields with
 * getters and setters. Only CommodityBean can travel through an Android Parcel, via its Parcel
 * constructor, writeToParcel and CREATOR, which share one fixed field order.
 */
package com.zhuge.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RedCountEntity {


    /**
     * The coin counts are kept as Strings, so any arithmetic on them needs parsing first.
     */
    private String redCoinCount;
    private String brokerRedCoin;
    private String banner;

    public String getBanner() {
        return banner;
    }

    public String getRedCoinCount() {
        return redCoinCount;
    }

    public void setRedCoinCount(String redCoinCount) {
        this.redCoinCount = redCoinCount;
    }

    public String getBrokerRedCoin() {
        return brokerRedCoin;
    }

    public void setBrokerRedCoin(String brokerRedCoin) {
        this.brokerRedCoin = brokerRedCoin;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public List<CommodityBean> getCommodity() {
        return commodity;
    }

    public void setCommodity(List<CommodityBean> commodity) {
        this.commodity = commodity;
    }

    /**
     * Null until assigned; getCommodity returns this reference itself.
     */
    private List<CommodityBean> commodity;

    /**
     * Commodity item that implements Parcelable; all nine of its fields are Strings, including the
     * prices.
     */
    public static class CommodityBean implements Parcelable {

        /**
         * The declaration order differs from the Parcel order, which starts with id and then
         * title; only the order in the constructor and writeToParcel matters.
         */
        private String title;
        private String id;

        /**
         * Reads nine strings in the order id, title, image, limitText, desc, originalPrice,
         * presentPrice, priceDesc, type, matching writeToParcel one for one. A mismatch would not
         * fail; it would silently put, for example, the desc text into limitText. It is the only
         * constructor, so direct creation in Java code needs a Parcel.
         */
        public CommodityBean(Parcel in) {
            id = in.readString();
            title = in.readString();
            image = in.readString();
            limitText = in.readString();
            desc = in.readString();
            originalPrice = in.readString();
            presentPrice = in.readString();
            priceDesc = in.readString();
            type = in.readString();
        }

        /**
         * The Parcelable contract needs this static CREATOR to rebuild items; its newArray returns
         * an array of nulls.
         */
        public static final Parcelable.Creator<CommodityBean> CREATOR = new Parcelable.Creator<CommodityBean>() {
            @Override
            public CommodityBean createFromParcel(Parcel in) {
                return new CommodityBean(in);
            }

            @Override
            public CommodityBean[] newArray(int size) {
                return new CommodityBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        private String image;
        private String desc;
        private String type;
        /**
         * The prices are Strings, and no format rule is enforced on them.
         */
        private String originalPrice;
        private String presentPrice;
        private String priceDesc;
        private String limitText;

        public String getLimitText() {
            return limitText;
        }

        public void setLimitText(String limitText) {
            this.limitText = limitText;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getPresentPrice() {
            return presentPrice;
        }

        public void setPresentPrice(String presentPrice) {
            this.presentPrice = presentPrice;
        }

        public String getPriceDesc() {
            return priceDesc;
        }

        public void setPriceDesc(String priceDesc) {
            this.priceDesc = priceDesc;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the same nine strings in the constructor's read order; flags is ignored.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(title);
            dest.writeString(image);
            dest.writeString(limitText);
            dest.writeString(desc);
            dest.writeString(originalPrice);
            dest.writeString(presentPrice);
            dest.writeString(priceDesc);
            dest.writeString(type);
        }
    }
}
