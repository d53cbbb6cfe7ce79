/*
 * Wraps one page of loan products: the list key fills the product list and page_info fills the
 * paging data, with accessors that drop the m prefix of the field names.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 贷款市场列表(分页)
 */

public class LoanMarketList implements Serializable {
    @SerializedName("list")
    public List<LoanMarket> mLoanMarkets;
    @SerializedName("page_info")
    public PageInfo mPageInfo;

    public LoanMarketList() {
    }

    public List<LoanMarket> getLoanMarkets() {
        return mLoanMarkets;
    }

    public PageInfo getPageInfo() {
        return mPageInfo;
    }

    public void setLoanMarkets(List<LoanMarket> loanMarkets) {
        mLoanMarkets = loanMarkets;
    }

    public void setPageInfo(PageInfo pageInfo) {
        mPageInfo = pageInfo;
    }
}
