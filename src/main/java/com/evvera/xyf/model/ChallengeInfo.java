/*
 * Carries a product's challenge items and their display data, parsed by Gson and passed between
 * Android components as a Parcelable. Two converters fill a result object that the caller
 * supplies. getActiveLimitIndicator splits the items into undone, remaining and passed lists and
 * skips contact and call-record items. getRemainItems splits every item into passed and remaining.
 * The constructors read from a Parcel, and they must follow the same field order that
 * writeToParcel uses.
 */
package com.evvera.xyf.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChallengeInfo implements Parcelable {

    /**
     * 收集到的款项分类的结果，取值包括：{yes:已收集，no:未收集}
     */
    public static final String INSIDE_YES = "yes";

    /**
     * getActiveLimitIndicator leaves out of its remaining and passed lists any item whose inside
     * value is not exactly "yes", including this value and null.
     */
    public static final String INSIDE_NO = "no";

    /**
     * 挑战项目的产品类型
     */
    @SerializedName("product_type")
    private String productType;

    /**
     * 挑战项信息信息
     */
    @SerializedName("items")
    private List<ChallengeItemBean> items;

    /**
     * 展示活跃值款项需要的信息
     */
    @SerializedName("data")
    private List<ActiveLimitIndicator.ItemsDataBean> data;

    /**
     * Only this exact value counts as passed; undone, null and any other text are treated as not
     * done.
     */
    public static final String RESULT_DONE = "done";

    /**
     * 验证结果，取值包括：{done:完成验证, undone:未完成验证}
     */
    public static final String RESULT_UNDONE = "undone";

    /**
     * Rebuilds instances from a Parcel through the protected constructor; Android needs this for
     * Parcelable types.
     */
    public static final Creator<ChallengeInfo> CREATOR = new Creator<ChallengeInfo>() {

        @Override
        public final ChallengeInfo createFromParcel(Parcel source) {
            return new ChallengeInfo(source);
        }

        @Override
        public final ChallengeInfo[] newArray(int size) {
            return new ChallengeInfo[size];
        }

    };

    public ChallengeInfo() {}

    /**
     * Reads productType, items and data in exactly the order writeToParcel writes them. Reordering
     * either side would put values into the wrong fields.
     */
    protected ChallengeInfo(Parcel in) {
        this.productType = in.readString();
        this.items = in.createTypedArrayList(ChallengeItemBean.CREATOR);
        this.data = in.createTypedArrayList(ActiveLimitIndicator.ItemsDataBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fills and returns the same object it is given, and a null model comes back as null with no
     * work done. Each list is set only when it is non-empty, so an empty result leaves whatever
     * the model already held. Example: the items (id_card, undone, yes), (bank, done, yes),
     * (contacts, undone, yes) and (face, undone, no) give model [id_card, face], remain [id_card]
     * and passed [bank].
     */
    public ActiveLimitIndicator getActiveLimitIndicator(@Nullable ActiveLimitIndicator model) {
        if (model != null) {
            model.setProductType(this.getProductType());
            model.setItemsData(this.getData());
            List<String> model1 = new ArrayList<>();
            List<String> remain = new ArrayList<>();
            List<String> passed = new ArrayList<>();
            if (this.items != null && this.items.size() > 0) {
                for (int i = 0; i < this.items.size(); i++) {
                    ChallengeItemBean item = this.items.get(i);
                    // Items named exactly "contacts" or "call_records" are left out of all three
                    // lists. A null item name passes this test, because the constants are the
                    // receivers of equals.
                    if (!"contacts".equals(item.getChallengeItem()) && !"call_records".equals(item.getChallengeItem())) {
                        // Only the exact "undone" goes into the model list. The remain list below
                        // takes any result other than "done" from items that are inside, so a null
                        // result lands in remain but not here.
                        if (ChallengeInfo.RESULT_UNDONE.equals(item.getChallengeResult())) {
                            model1.add(item.getChallengeItem());
                        }
                        if (ChallengeInfo.INSIDE_YES.equals(item.getInside())) {
                            if (ChallengeInfo.RESULT_DONE.equals(item.getChallengeResult())) {
                                passed.add(item.getChallengeItem());
                            } else {
                                remain.add(item.getChallengeItem());
                            }
                        }
                    }
                }
            }
            if (model1.size() > 0) {
                model.setModel(model1);
            }
            if (remain.size() > 0) {
                model.setRemainItems(remain);
            }
            if (passed.size() > 0) {
                model.setPassedItems(passed);
            }
        }
        return model;
    }

    public List<ActiveLimitIndicator.ItemsDataBean> getData() {
        return this.data;
    }

    public List<ChallengeItemBean> getItems() {
        return this.items;
    }

    public String getProductType() {
        return this.productType;
    }

    /**
     * Works like getActiveLimitIndicator, filling and returning the given object, but it goes over
     * every item with no name or inside filter. An exact "done" goes to passed and everything else
     * goes to remain. For example, the results done, undone and null give one passed item and two
     * remaining. Only non-empty lists are set.
     */
    public RemainItems getRemainItems(@Nullable RemainItems model) {
        if (model != null) {
            List<String> mRemain = new ArrayList<>();
            List<String> mPassed = new ArrayList<>();
            if (this.items != null && this.items.size() > 0) {
                for (int i = 0; i < this.items.size(); i++) {
                    ChallengeItemBean item = this.items.get(i);
                    if (ChallengeInfo.RESULT_DONE.equals(item.getChallengeResult())) {
                        mPassed.add(item.getChallengeItem());
                    } else {
                        mRemain.add(item.getChallengeItem());
                    }
                }
            }
            if (mRemain.size() > 0) {
                model.setMRemain(mRemain);
            }
            if (mPassed.size() > 0) {
                model.setMPassed(mPassed);
            }
        }
        return model;
    }

    public void setData(List<ActiveLimitIndicator.ItemsDataBean> data) {
        this.data = data;
    }

    public void setItems(List<ChallengeItemBean> items) {
        this.items = items;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productType);
        dest.writeTypedList(this.items);
        dest.writeTypedList(this.data);
    }

    /**
     * One challenge item. Its three strings decide which list the outer class puts it in.
     */
    public static class ChallengeItemBean implements Parcelable {

        /**
         * 挑战项的名字
         */
        @SerializedName("challenge_item")
        private String challengeItem;

        /**
         * 完成验证结果，done:完成验证；undone:未完成验证
         */
        @SerializedName("challenge_result")
        private String challengeResult;

        /**
         * 收集到的款项分类的结果，yes:已收集；no:未收集
         */
        @SerializedName("inside")
        private String inside;

        public static final Creator<ChallengeItemBean> CREATOR = new Creator<ChallengeItemBean>() {

            @Override
            public final ChallengeItemBean createFromParcel(Parcel source) {
                return new ChallengeItemBean(source);
            }

            @Override
            public final ChallengeItemBean[] newArray(int size) {
                return new ChallengeItemBean[size];
            }

        };

        public ChallengeItemBean() {}

        /**
         * The field order here must mirror writeToParcel below.
         */
        protected ChallengeItemBean(Parcel in) {
            this.challengeItem = in.readString();
            this.challengeResult = in.readString();
            this.inside = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getChallengeItem() {
            return this.challengeItem;
        }

        public String getChallengeResult() {
            return this.challengeResult;
        }

        public String getInside() {
            return this.inside;
        }

        public void setChallengeItem(String challengeItem) {
            this.challengeItem = challengeItem;
        }

        public void setChallengeResult(String challengeResult) {
            this.challengeResult = challengeResult;
        }

        public void setInside(String inside) {
            this.inside = inside;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.challengeItem);
            dest.writeString(this.challengeResult);
            dest.writeString(this.inside);
        }

    }

}
