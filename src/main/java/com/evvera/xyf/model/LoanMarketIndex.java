/*
 * Gathers what a loan-market index receives in one object that Gson decodes. It holds a category
 * list, four banner lists for different placements and two product lists. Each list is a public
 * field filled from its JSON key. Each getter returns that same list instance, so changes made
 * through it show up in this object.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 贷款市场:index
 */

public class LoanMarketIndex implements Serializable {
    /**
     * Entries of type LoanCategory; null rather than empty when the categories key is absent.
     */
    @SerializedName("categories")
    public List<LoanCategory> categories;
    /**
     * floatFrame, middleBanners, popupFrame and topBanner all reuse Banner; only the JSON key
     * tells them apart.
     */
    @SerializedName("floatFrame")
    public List<Banner> floatFrame;
    /**
     * hotRecommends and moreRecommends both hold LoanMarket products but come from separate keys
     * and are never merged here.
     */
    @SerializedName("hotRecommends")
    public List<LoanMarket> hotRecommends;
    @SerializedName("middleBanners")
    public List<Banner> middleBanners;
    @SerializedName("moreRecommends")
    public List<LoanMarket> moreRecommends;
    @SerializedName("popupFrame")
    public List<Banner> popupFrame;
    @SerializedName("topBanner")
    public List<Banner> topBanner;

    public LoanMarketIndex() {

    }

    public List<LoanCategory> getCategories() {
        return categories;
    }

    public List<Banner> getFloatFrame() {
        return floatFrame;
    }

    public List<LoanMarket> getHotRecommends() {
        return hotRecommends;
    }

    public List<Banner> getMiddleBanners() {
        return middleBanners;
    }

    public List<LoanMarket> getMoreRecommends() {
        return moreRecommends;
    }

    public List<Banner> getPopupFrame() {
        return popupFrame;
    }

    public List<Banner> getTopBanner() {
        return topBanner;
    }

    public void setCategories(List<LoanCategory> categories) {
        this.categories = categories;
    }

    public void setFloatFrame(List<Banner> floatFrame) {
        this.floatFrame = floatFrame;
    }

    public void setHotRecommends(List<LoanMarket> hotRecommends) {
        this.hotRecommends = hotRecommends;
    }

    public void setMiddleBanners(List<Banner> middleBanners) {
        this.middleBanners = middleBanners;
    }

    public void setMoreRecommends(List<LoanMarket> moreRecommends) {
        this.moreRecommends = moreRecommends;
    }

    public void setPopupFrame(List<Banner> popupFrame) {
        this.popupFrame = popupFrame;
    }

    public void setTopBanner(List<Banner> topBanner) {
        this.topBanner = topBanner;
    }
}
