/*
 * Gathers the separately keyed sections of the home screen layout into one object that Gson
 * parses, one field per top-level JSON key. Most sections share the LayoutData type;
 * loanmarketData maps to DailyLoanRecommend and specialTicketLayout to SpecialTicketData. A key
 * missing from the JSON leaves its field null, so check each section before use. The class applies
 * no defaults of its own.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 首页布局数据
 */
public class HomeDataInfo implements Serializable{
    @SerializedName("creditLayout")
    public LayoutData creditLayout;

    @SerializedName("fkLayout")
    public LayoutData fkLayout;

    @SerializedName("interactionLayout")
    public LayoutData interactionLayout;

    /**
     * The field name mDailyLoanRecommend, the key loanmarketData and the accessor names
     * getDailyLoanRecommend and setDailyLoanRecommend all differ. Renaming the field or its
     * accessors leaves the JSON binding unchanged.
     */
    @SerializedName("loanmarketData")
    public DailyLoanRecommend    mDailyLoanRecommend;

    @SerializedName("planeLayout")
    public LayoutData planeLayout;

    /**
     * Typed SpecialTicketData, unlike the other fields named with Layout, which are LayoutData.
     */
    @SerializedName("specialTicketLayout")
    public SpecialTicketData specialTicketLayout;

    /**
     * The unit_ sections are parallel LayoutData slots. Nothing here walks the fields generically,
     * so adding a section takes a new field with its key, a getter and a setter.
     */
    @SerializedName("unit_banner")
    public LayoutData unitBanner;

    @SerializedName("unit_block")
    public LayoutData unitBlock;

    @SerializedName("unit_header")
    public LayoutData unitHeader;

    @SerializedName("unit_notice")
    public LayoutData unitNotice;

    @SerializedName("unit_operation_icon")
    public LayoutData unitOperationIcon;

    @SerializedName("unit_rows")
    public LayoutData unitRows;

    @SerializedName("unit_top_banner")
    public LayoutData unitTopBanner;


    public LayoutData getCreditLayout() {
        return creditLayout;
    }

    public DailyLoanRecommend getDailyLoanRecommend(){
        return mDailyLoanRecommend;
    }

    public LayoutData getFkLayout() {
        return fkLayout;
    }

    public LayoutData getInteractionLayout() {
        return interactionLayout;
    }

    public LayoutData getPlaneLayout() {
        return planeLayout;
    }

    public SpecialTicketData getSpecialTicketLayout(){
        return specialTicketLayout;
    }

    public LayoutData getUnitBanner() {
        return unitBanner;
    }

    public LayoutData getUnitBlock() {
        return unitBlock;
    }

    public LayoutData getUnitHeader() {
        return unitHeader;
    }

    public LayoutData getUnitNotice() {
        return unitNotice;
    }

    public LayoutData getUnitOperationIcon() {
        return unitOperationIcon;
    }

    public LayoutData getUnitRows() {
        return unitRows;
    }

    public LayoutData getUnitTopBanner() {
        return unitTopBanner;
    }

    public void setCreditLayout(LayoutData creditLayout) {
        this.creditLayout = creditLayout;
    }

    public void setDailyLoanRecommend(DailyLoanRecommend mDailyLoanRecommend){
        this.mDailyLoanRecommend = mDailyLoanRecommend;
    }
    public void setFkLayout(LayoutData fkLayout) {
        this.fkLayout = fkLayout;
    }

    public void setInteractionLayout(LayoutData interactionLayout) {
        this.interactionLayout = interactionLayout;
    }

    public void setPlaneLayout(LayoutData planeLayout) {
        this.planeLayout = planeLayout;
    }

    public void setSpecialTicketLayout(SpecialTicketData specialTicketLayout){
        this.specialTicketLayout = specialTicketLayout;
    }
    public void setUnitBanner(LayoutData unitBanner) {
        this.unitBanner = unitBanner;
    }

    public void setUnitBlock(LayoutData unitBlock) {
        this.unitBlock = unitBlock;
    }

    public void setUnitHeader(LayoutData unitHeader) {
        this.unitHeader = unitHeader;
    }

    public void setUnitNotice(LayoutData unitNotice) {
        this.unitNotice = unitNotice;
    }

    public void setUnitOperationIcon(LayoutData unitOperationIcon) {
        this.unitOperationIcon = unitOperationIcon;
    }

    public void setUnitRows(LayoutData unitRows) {
        this.unitRows = unitRows;
    }

    public void setUnitTopBanner(LayoutData unitTopBanner) {
        this.unitTopBanner = unitTopBanner;
    }


}
