/*
 * Model of an active limit indicator, filled from JSON by Gson through the @SerializedName keys
 * and passed between Android components as a Parcelable. The outer class holds a product type,
 * three string lists and a list of ItemsDataBean entries, and each nested entry holds sixteen
 * strings. For both classes, writeToParcel and the Parcel constructor handle the fields in the
 * same fixed order, and the two must change together or values shift into the wrong fields. The
 * outer class reads its nested list through ItemsDataBean.CREATOR. The getters and setters return
 * and store references as given, with no copying or checks.
 */
package com.evvera.xyf.model;

import android.os.Parcel;
import android.os.Parcelable;

import timber.log.Timber;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActiveLimitIndicator implements Parcelable {

    /**
     * Parcelable requires a public static field named CREATOR. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of nulls with the requested length.
     */
    public static final Creator<ActiveLimitIndicator> CREATOR = new Creator<ActiveLimitIndicator>() {
        @Override
        public ActiveLimitIndicator createFromParcel(Parcel in) {
            return new ActiveLimitIndicator(in);
        }

        @Override
        public ActiveLimitIndicator[] newArray(int size) {
            return new ActiveLimitIndicator[size];
        }
    };

    /**
     * Gson matches these JSON keys to the fields directly, so parsing does not go through the
     * setters.
     */
    @SerializedName("product_type")
    private String productType;
    @SerializedName("model")
    private List<String> model;
    @SerializedName("remain_items")
    private List<String> remainItems;
    @SerializedName("passed_items")
    private List<String> passedItems;
    @SerializedName("items_data")
    private List<ItemsDataBean> itemsData;

    /**
     * The read order must mirror writeToParcel exactly: one string, then three string lists, then
     * the typed list. Swapping two reads would put one list's contents into another field.
     */
    protected ActiveLimitIndicator(Parcel in) {
        productType = in.readString();
        // A list written as null comes back as null, not as an empty list, so getters may return
        // null after a round trip.
        model = in.createStringArrayList();
        remainItems = in.createStringArrayList();
        passedItems = in.createStringArrayList();
        // Each element is rebuilt by ItemsDataBean's own Parcel constructor, so the nested field
        // order matters here too.
        itemsData = in.createTypedArrayList(ItemsDataBean.CREATOR);
        Timber.d("create from parcel in", new Object[0]);
    }

    /**
     * Leaves every field null; Gson can use this constructor before filling fields from JSON.
     */
    public ActiveLimitIndicator() {
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are among the written contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads.
        dest.writeString(productType);
        dest.writeStringList(model);
        dest.writeStringList(remainItems);
        dest.writeStringList(passedItems);
        // writeTypedList calls each element's writeToParcel in turn; a null list is written as a
        // marker that createTypedArrayList turns back into null.
        dest.writeTypedList(itemsData);
        Timber.d("write from parcel dest flags:" + flags, new Object[0]);
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this object.
     */
    public List<ItemsDataBean> getItemsData() {
        return itemsData;
    }

    public List<String> getModel() {
        return model;
    }

    public List<String> getPassedItems() {
        return passedItems;
    }

    public String getProductType() {
        return productType;
    }

    public List<String> getRemainItems() {
        return remainItems;
    }

    /**
     * Stores the caller's list reference; later changes the caller makes to that list show up
     * here.
     */
    public void setItemsData(List<ItemsDataBean> itemsData) {
        this.itemsData = itemsData;
    }

    public void setModel(List<String> model) {
        this.model = model;
    }

    public void setPassedItems(List<String> passedItems) {
        this.passedItems = passedItems;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setRemainItems(List<String> remainItems) {
        this.remainItems = remainItems;
    }

    /**
     * Nested entry made only of String fields, including mobile numbers and income, kept exactly
     * as the JSON supplies them with no parsing or validation.
     */
    public static class ItemsDataBean implements Parcelable {

        /**
         * Used by the outer class's createTypedArrayList to rebuild each list element.
         */
        public static final Creator<ItemsDataBean> CREATOR = new Creator<ItemsDataBean>() {
            @Override
            public ItemsDataBean createFromParcel(Parcel in) {
                return new ItemsDataBean(in);
            }

            @Override
            public ItemsDataBean[] newArray(int size) {
                return new ItemsDataBean[size];
            }
        };

        @SerializedName("bank_card_number")
        private String bankCardNumber;
        @SerializedName("challenge_item")
        private String challengeItem;
        @SerializedName("friend_name")
        private String friendName;
        @SerializedName("friend_type")
        private String friendType;
        @SerializedName("relative_type")
        private String relativeType;
        @SerializedName("relative_mobile")
        private String relativeMobile;
        @SerializedName("relative_name")
        private String relativeName;
        @SerializedName("friend_mobile")
        private String friendMobile;
        @SerializedName("address")
        private String address;
        @SerializedName("company")
        private String company;
        /**
         * Kept as a String, so any numeric use must parse it.
         */
        @SerializedName("monthly_income")
        private String monthlyIncome;
        @SerializedName("telephone")
        private String telephone;
        @SerializedName("job")
        private String job;
        @SerializedName("title")
        private String title;
        @SerializedName("district_name")
        private String districtName;
        @SerializedName("district_code")
        private String districtCode;

        /**
         * Sixteen readString calls in the same order as writeToParcel's sixteen writeString calls;
         * a string written as null reads back as null.
         */
        protected ItemsDataBean(Parcel in) {
            bankCardNumber = in.readString();
            challengeItem = in.readString();
            friendName = in.readString();
            friendType = in.readString();
            relativeType = in.readString();
            relativeMobile = in.readString();
            relativeName = in.readString();
            friendMobile = in.readString();
            address = in.readString();
            company = in.readString();
            monthlyIncome = in.readString();
            telephone = in.readString();
            job = in.readString();
            title = in.readString();
            districtName = in.readString();
            districtCode = in.readString();
        }

        /**
         * Leaves every field null until Gson or the setters fill them.
         */
        public ItemsDataBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order must match the Parcel constructor field for field; adding a field means adding
            // it at the same position in both.
            dest.writeString(bankCardNumber);
            dest.writeString(challengeItem);
            dest.writeString(friendName);
            dest.writeString(friendType);
            dest.writeString(relativeType);
            dest.writeString(relativeMobile);
            dest.writeString(relativeName);
            dest.writeString(friendMobile);
            dest.writeString(address);
            dest.writeString(company);
            dest.writeString(monthlyIncome);
            dest.writeString(telephone);
            dest.writeString(job);
            dest.writeString(title);
            dest.writeString(districtName);
            dest.writeString(districtCode);
        }

        /**
         * Getters and setters below only read or replace their field.
         */
        public String getAddress() {
            return address;
        }

        public String getBankCardNumber() {
            return bankCardNumber;
        }

        public String getChallengeItem() {
            return challengeItem;
        }

        public String getCompany() {
            return company;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getFriendMobile() {
            return friendMobile;
        }

        public String getFriendName() {
            return friendName;
        }

        public String getFriendType() {
            return friendType;
        }

        public String getJob() {
            return job;
        }

        public String getMonthlyIncome() {
            return monthlyIncome;
        }

        public String getRelativeMobile() {
            return relativeMobile;
        }

        public String getRelativeName() {
            return relativeName;
        }

        public String getRelativeType() {
            return relativeType;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getTitle() {
            return title;
        }

        /**
         * No format check is made on any value set through these setters.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setBankCardNumber(String bankCardNumber) {
            this.bankCardNumber = bankCardNumber;
        }

        public void setChallengeItem(String challengeItem) {
            this.challengeItem = challengeItem;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public void setFriendMobile(String friendMobile) {
            this.friendMobile = friendMobile;
        }

        public void setFriendName(String friendName) {
            this.friendName = friendName;
        }

        public void setFriendType(String friendType) {
            this.friendType = friendType;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public void setMonthlyIncome(String monthlyIncome) {
            this.monthlyIncome = monthlyIncome;
        }

        public void setRelativeMobile(String relativeMobile) {
            this.relativeMobile = relativeMobile;
        }

        public void setRelativeName(String relativeName) {
            this.relativeName = relativeName;
        }

        public void setRelativeType(String relativeType) {
            this.relativeType = relativeType;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
