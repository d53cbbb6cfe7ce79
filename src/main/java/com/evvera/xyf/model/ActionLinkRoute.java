/*
 * Carries the inputs for one link or navigation action: a type string matched against the TYPE_
 * constants, how the event is reported, the source and view, event ids, an optional banner or loan
 * market, and user state. Nothing here is Gson-annotated; callers fill it through setters or the
 * public fields.
 */
package com.evvera.xyf.model;

import android.view.View;

/**
 * Fields not set by the caller stay at Java defaults (null, 0, false), except reportType.
 */
public class ActionLinkRoute {

    /**
     * The TYPE_ constants are the values meant for type; this class only stores the string and
     * never checks it against them.
     */
    public static final String TYPE_NORMAL_URL = "normal_url";
    public static final String TYPE_LOAN_URL = "loan_url";
    public static final String TYPE_MY_AWARD = "my_award_coin";
    public static final String TYPE_RIGHT_CARD = "right_card";
    public static final String TYPE_BILL_RECORD = "bill_record";
    public static final String TYPE_COUPON = "coupon_center";
    public static final String TYPE_CASH_RECORD = "cash_record";

    public String type;
    /**
     * Starts at REPORT_DEFAULT (0), so a caller that never sets a report type gets the default
     * reporting mode.
     */
    public int reportType = ReportType.REPORT_DEFAULT;

    public String from;
    /**
     * Keeps a direct reference to an Android View, so the view stays reachable for as long as this
     * object does.
     */
    public View view;
    public String name;
    public String eventId;
    public String umengEventId;

    /**
     * At most one of mBanner and mLoanMarket is expected to describe the source item, but nothing
     * here enforces it.
     */
    public Banner mBanner;
    public LoanMarket mLoanMarket;

    public String category;
    public String button;
    public String position;

    public String mobile;

    public boolean isLogin;

    public boolean isShowBillRedDot;

    public ActionLinkRoute() {
    }

    /**
     * Interface fields are implicitly public static final, so REPORT_DEFAULT = 0, REPORT_UMENG = 1
     * and REPORT_ALL = 2 are compile-time int constants for reportType.
     */
    public interface ReportType {
        int REPORT_DEFAULT = 0;
        int REPORT_UMENG = 1;
        int REPORT_ALL = 2;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public Banner getBanner() {
        return mBanner;
    }

    public void setBanner(Banner mBanner) {
        this.mBanner = mBanner;
    }

    public LoanMarket getLoanMarket() {
        return mLoanMarket;
    }

    public void setLoanMarket(LoanMarket mLoanMarket) {
        this.mLoanMarket = mLoanMarket;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getUmengEventId() {
        return umengEventId;
    }

    public void setUmengEventId(String umengEventId) {
        this.umengEventId = umengEventId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public boolean isLogin() {
        return isLogin;
    }

    /**
     * Named setLogin rather than setIsLogin, pairing with isLogin() in bean naming.
     */
    public void setLogin(boolean login) {
        isLogin = login;
    }

    public boolean isShowBillRedDot() {
        return isShowBillRedDot;
    }

    public void setShowBillRedDot(boolean showBillRedDot) {
        isShowBillRedDot = showBillRedDot;
    }
}
