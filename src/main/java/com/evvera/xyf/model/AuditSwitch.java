/*
 * Holds switch flags and a launch banner that Gson reads from a server JSON object through the
 * SerializedName keys, and turns the string flags into booleans for callers. Each predicate
 * compares against the exact lowercase string "on", so any other value counts as off, including
 * null when the key is absent.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuditSwitch implements Serializable {

    /**
     * 启动图
     */
    @SerializedName("launch_ad")
    public Banner launchAd;


    /**
     * 借贷tab // 首页业务入口, off:显示入口， on不显示
     */
    @SerializedName("loan_tab_switch")
    public String loanTabSwitch;

    @SerializedName("consume_loan_url")
    public String consumeLoanUrl;

    @SerializedName("recommend_tab_switch")
    public String recommendTabSwitch;

    @SerializedName("loanmarket_myorder")
    public String loanmarketMyorder;

    @SerializedName("my_tab_loanmarket_switch")
    public String myTabLoanmarketSwitch;

    /**
     * 审核开关，on:审核中
     */
    @SerializedName("switch")
    public String auditingSwitch;

    public String getAuditingSwitch() {
        return auditingSwitch;
    }

    public String getConsumeLoanUrl() {
        return consumeLoanUrl;
    }

    public Banner getLaunchAd() {
        return launchAd;
    }

    public String getLoanTabSwitch() {
        return loanTabSwitch;
    }

    public String getLoanmarketMyorder() {
        return loanmarketMyorder;
    }

    public String getMyTabLoanmarketSwitch() {
        return myTabLoanmarketSwitch;
    }

    public String getRecommendTabSwitch() {
        return recommendTabSwitch;
    }


    /**
     * True only when the "switch" value is exactly "on". Null, "ON" and "off" all give false, so a
     * missing key means not under review.
     */
    public boolean isAuditing() {
        boolean isAuditing = false;
        if ("on".equals(auditingSwitch)) {
            isAuditing = true;
        }
        return isAuditing;
    }

    /**
     * 借贷Tab是否显示
     */
    public boolean isLoanCashVisible() {
        // The sense is inverted: the tab shows unless the flag is exactly "on". A null or absent
        // "loan_tab_switch" therefore leaves the tab visible.
        return !"on".equals(loanTabSwitch);
    }

    /**
     * 推荐Tab是否显示
     */
    public boolean isLoanRecommendVisible() {
        // Same inversion as isLoanCashVisible. "on" hides the recommend tab, and any other value,
        // or null, shows it.
        return !"on".equals(recommendTabSwitch);
    }

    /**
     * 我的订单是否显示
     */
    public boolean isMyTabLoanmarketOrderVisible() {
        // Reads myTabLoanmarketSwitch, not loanmarketMyorder. The order entry is hidden only for
        // the exact value "on", so null keeps it visible.
        return !"on".equals(myTabLoanmarketSwitch);
    }

    public void setAuditingSwitch(String auditingSwitch) {
        this.auditingSwitch = auditingSwitch;
    }

    public void setConsumeLoanUrl(String consumeLoanUrl) {
        this.consumeLoanUrl = consumeLoanUrl;
    }

    public void setLaunchAd(Banner launchAd) {
        this.launchAd = launchAd;
    }

    public void setLoanTabSwitch(String loanTabSwitch) {
        this.loanTabSwitch = loanTabSwitch;
    }

    public void setLoanmarketMyorder(String loanmarketMyorder) {
        this.loanmarketMyorder = loanmarketMyorder;
    }

    public void setMyTabLoanmarketSwitch(String myTabLoanmarketSwitch) {
        this.myTabLoanmarketSwitch = myTabLoanmarketSwitch;
    }

    public void setRecommendTabSwitch(String recommendTabSwitch) {
        this.recommendTabSwitch = recommendTabSwitch;
    }

}
