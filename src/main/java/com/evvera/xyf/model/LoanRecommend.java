/*
 * Holds the list key as a list of plain Objects, so elements come back as whatever Gson builds for
 * untyped JSON and callers must check their types.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 贷款超市推荐
 */

public class LoanRecommend implements Serializable {
    @SerializedName("list")
    public List<Object> mCardItems;

    public LoanRecommend() {
    }

    public List<Object> getCardItems() {
        return mCardItems;
    }

    public void setCardItems(List<Object> cardItems) {
        mCardItems = cardItems;
    }
}
