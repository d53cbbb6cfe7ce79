/*
 * Carries one loan product as decoded by Gson, with each JSON key mapped by @SerializedName onto a
 * public field that plain getters and setters expose unchanged. Amounts, periods, rates, counts
 * and times all arrive as strings, so any arithmetic or numeric comparison needs parsing by the
 * caller. Two separate keys, tag and tags, fill two independent string lists. The only non-string
 * value is the is_limited flag.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 贷款超市产品
 */

public class LoanMarket implements Serializable {
    /**
     * The applicant count is kept as text; parse it before doing numeric work.
     */
    @SerializedName("apply_person_num")
    public String applyPersonNum;
    @SerializedName("category_name")
    public String categoryName;
    @SerializedName("content")
    public String content;
    /**
     * Creation time as the raw JSON string; no parsing or time-zone handling is done here.
     */
    @SerializedName("created_time")
    public String createdTime;
    // 最快到账时间
    @SerializedName("fastest_loan_time")
    public String fastestLoanTime;
    // 预计多久到账-描述
    @SerializedName("fastest_loan_time_desc")
    public String fastestLoanTimeDesc;
    // 是否推荐
    @SerializedName("is_recommend")
    public String isRecommend;
    //产品logo链接
    @SerializedName("logo_url")
    public String logoUrl;
    //最大金额
    @SerializedName("max_amount")
    public String maxAmount;
    //最大期限
    @SerializedName("max_period")
    public String maxPeriod;
    //最小金额
    @SerializedName("min_amount")
    public String minAmount;
    //最小期限
    @SerializedName("min_period")
    public String minPeriod;
    //产品名称
    @SerializedName("name")
    public String name;
    /**
     * Filled from the number key and held as a string with no format check.
     */
    @SerializedName("number")
    public String number;
    //参考利率
    @SerializedName("period_rate")
    public String periodRate;
    //参考利率(描述)
    @SerializedName("period_rate_desc")
    public String periodRateDesc;
    /**
     * Target address for the product, stored exactly as received.
     */
    @SerializedName("redirect_url")
    public String redirectUrl;
    @SerializedName("remark")
    public String remark;
    /**
     * Filled from the singular tag key and independent of tags below; either may be null when its
     * key is missing.
     */
    @SerializedName("tag")
    public List<String> tag;
    /**
     * Filled from the plural tags key; setting one list never changes the other.
     */
    @SerializedName("tags")
    public List<String> tags;
    /**
     * False when is_limited is absent; read through isLimited() and written through setLimited().
     */
    @SerializedName("is_limited")
    public boolean isLimited;

    public LoanMarket() {

    }

    public String getApplyPersonNum() {
        return applyPersonNum;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getFastestLoanTime() {
        return fastestLoanTime;
    }

    public String getFastestLoanTimeDesc() {
        return fastestLoanTimeDesc;
    }

    /**
     * Returns the raw is_recommend string; this class never turns it into a boolean.
     */
    public String getIsRecommend() {
        return isRecommend;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getMaxPeriod() {
        return maxPeriod;
    }

    /**
     * Like getMaxAmount, this returns text, so compareTo orders by characters, not value: "900"
     * sorts after "1000".
     */
    public String getMinAmount() {
        return minAmount;
    }

    public String getMinPeriod() {
        return minPeriod;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getPeriodRate() {
        return periodRate;
    }

    public String getPeriodRateDesc() {
        return periodRateDesc;
    }

    /**
     * Returns the redirect address unchanged; a missing redirect_url key yields null.
     */
    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getTag() {
        return tag;
    }

    public List<String> getTags() {
        return tags;
    }

    public boolean isLimited() {
        return isLimited;
    }

    public void setApplyPersonNum(String applyPersonNum) {
        this.applyPersonNum = applyPersonNum;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setFastestLoanTime(String fastestLoanTime) {
        this.fastestLoanTime = fastestLoanTime;
    }

    public void setFastestLoanTimeDesc(String fastestLoanTimeDesc) {
        this.fastestLoanTimeDesc = fastestLoanTimeDesc;
    }

    public void setIsRecommend(String isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setLimited(boolean limited) {
        isLimited = limited;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMaxPeriod(String maxPeriod) {
        this.maxPeriod = maxPeriod;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public void setMinPeriod(String minPeriod) {
        this.minPeriod = minPeriod;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPeriodRate(String periodRate) {
        this.periodRate = periodRate;
    }

    public void setPeriodRateDesc(String periodRateDesc) {
        this.periodRateDesc = periodRateDesc;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
