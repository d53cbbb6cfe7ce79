/*
 * Maps one JSON response that groups banners by screen slot: top, middle, broadcast, coupon,
 * discover-page and icon lists, one floating banner, and a few text values. Gson fills each field
 * from its @SerializedName key; the getters return the stored references directly, so changes to a
 * returned list show up in this object. The String constants name pages and floating-icon
 * locations and are only declared here.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also serializes every Banner in its lists, so it throws
 * NotSerializableException if Banner is not Serializable.
 */
public class AdsBanner implements Serializable{

    //弹框广告页
    public static final String POPUP_AD_PAGE = "popup_ad";

    // 推荐页
    public static final String RECOMMENT_PAGE = "recommended_page";

    //投资页（投资理财页）
    public static final String INVEST_PAGE = "investment_page";

    //发现页
    public static final String DISCOVERY_PAGE = "discover_page";

    //提现页
    public static final String CASH_PAGE = "borrow_money_page";

    //首页
    public static final String HOME_PAGE = "home_page";

    //漂浮图标所在页面
    //首页
    public static final String FLOAT_INDEX = "index";
    //我的
    public static final String FLOAT_MY = "my";
    //借款
    public static final String FLOAT_LOAN = "loan";
    //会员权益
    public static final String FLOAT_RIGHTS = "rights";
    //飞+ 二级页面
    public static final String FLOAT_FLY_LIFE = "flyLife";

    /**
     * Like every list here, it stays null when its key is missing from the JSON, so callers must
     * check for null as well as for empty.
     */
    @SerializedName("top_banner")
    public List<Banner> topBanner;
    @SerializedName("broadcasts")
    public List<Banner> broadcasts;
    @SerializedName("middle_banner")
    public List<Banner> middleBanner;
    @SerializedName("banner")
    public List<Banner> banner;
    @SerializedName("slide_show")
    public List<Banner> slideShow;
    @SerializedName("coupon_image")
    public List<Banner> couponBanner;
    @SerializedName("select_service")
    public List<Banner> selectService;
    @SerializedName("xyf_news")
    public List<Banner> news;
    @SerializedName("popular_recommended")
    public List<Banner> popularRecommend;

    //借款总金额
    @SerializedName("total_loan_money")
    public String totalLoanMoney;

    /**
     * Uses the same Banner type as the other slots, only read from the "message" key.
     */
    @SerializedName("message")
    public List<Banner> message;


    //发现页banner
    @SerializedName("discover_top")
    public List<Banner> discoverTop;
    /**
     * discoverTop, discoverMiddle and discoverBottom are three separate lists; the order of items
     * within each follows the JSON array.
     */
    @SerializedName("discover_middle")
    public List<Banner> discoverMiddle;
    @SerializedName("discover_bottom")
    public List<Banner> discoverBottom;

    /**
     * Plain string from "apply_condition"; this class does not parse it.
     */
    @SerializedName("apply_condition")
    public String applyCondition;
    @SerializedName("flight_url")
    public String flightUrl;

    /**
     * icons and subIcons come from the separate "icon" and "sub_icon" keys and are not linked by
     * any code here.
     */
    @SerializedName("icon")
    public List<Banner> icons;

    @SerializedName("sub_icon")
    public List<Banner> subIcons;

    //漂浮图标
    @SerializedName("unit_buoy")
    public Banner floatBanner;

    /**
     * Each getter and setter works on the field itself with no copying or null handling.
     */
    public List<Banner> getSlideShow() {
        return slideShow;
    }

    public void setSlideShow(List<Banner> slideShow) {
        this.slideShow = slideShow;
    }

    public List<Banner> getCouponBanner() {
        return couponBanner;
    }

    public void setCouponBanner(List<Banner> couponBanner) {
        this.couponBanner = couponBanner;
    }

    public List<Banner> getTopBanner() {
        return topBanner;
    }

    public void setTopBanner(List<Banner> topBanner) {
        this.topBanner = topBanner;
    }

    public List<Banner> getBroadcasts() {
        return broadcasts;
    }

    public void setBroadcasts(List<Banner> broadcasts) {
        this.broadcasts = broadcasts;
    }

    public List<Banner> getNews() {
        return news;
    }

    public void setNews(List<Banner> news) {
        this.news = news;
    }

    public List<Banner> getPopularRecommend() {
        return popularRecommend;
    }

    public void setPopularRecommend(List<Banner> popularRecommend) {
        this.popularRecommend = popularRecommend;
    }

    public List<Banner> getMiddleBanner() {
        return middleBanner;
    }

    public void setMiddleBanner(List<Banner> middleBanner) {
        this.middleBanner = middleBanner;
    }

    public List<Banner> getBanner() {
        return banner;
    }

    public void setBanner(List<Banner> banner) {
        this.banner = banner;
    }

    public List<Banner> getSelectService() {
        return selectService;
    }

    public void setSelectService(List<Banner> selectService) {
        this.selectService = selectService;
    }

    public List<Banner> getDiscoverTop() {
        return discoverTop;
    }

    public void setDiscoverTop(List<Banner> discoverTop) {
        this.discoverTop = discoverTop;
    }

    public List<Banner> getDiscoverMiddle() {
        return discoverMiddle;
    }

    public void setDiscoverMiddle(List<Banner> discoverMiddle) {
        this.discoverMiddle = discoverMiddle;
    }

    public List<Banner> getDiscoverBottom() {
        return discoverBottom;
    }

    public void setDiscoverBottom(List<Banner> discoverBottom) {
        this.discoverBottom = discoverBottom;
    }

    public String getApplyCondition() {
        return applyCondition;
    }

    public void setApplyCondition(String applyCondition) {
        this.applyCondition = applyCondition;
    }

    public String getFlightUrl() {
        return flightUrl;
    }

    public void setFlightUrl(String flightUrl) {
        this.flightUrl = flightUrl;
    }

    public String getTotalLoanMoney() {
        return totalLoanMoney;
    }

    public void setTotalLoanMoney(String totalLoanMoney) {
        this.totalLoanMoney = totalLoanMoney;
    }

    public List<Banner> getIcons() {
        return icons;
    }

    public void setIcons(List<Banner> icons) {
        this.icons = icons;
    }

    public List<Banner> getSubIcons() {
        return subIcons;
    }

    public void setSubIcons(List<Banner> subIcons) {
        this.subIcons = subIcons;
    }

    public List<Banner> getMessage() {
        return message;
    }

    public void setMessage(List<Banner> message) {
        this.message = message;
    }

    public Banner getFloatBanner() {
        return floatBanner;
    }

    public void setFloatBanner(Banner floatBanner) {
        this.floatBanner = floatBanner;
    }
}
