/*
 * Public-field Gson model that reuses PayDayPeriodInfo.PeriodBean for its period array and
 * PayDayRepayPlan.PlanBean for its plan array. A change to either JSON shape therefore affects
 * this class too.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 发薪日贷款信息
 * 可用额度等
 */
public class PayDayOrderInfo {

    @SerializedName("available_line")
    public int mAvailableLine;
    @SerializedName("amount_floor")
    public int mAmountFloor;
    @SerializedName("amount_gradient")
    public int mAmountGradient;
    @SerializedName("period")
    public List<PayDayPeriodInfo.PeriodBean> mPeriod;
    @SerializedName("plan")
    public List<PayDayRepayPlan.PlanBean> mPlan;
    @SerializedName("monthly_payment")
    public int mMonthlyPayment;
    @SerializedName("agreement_url")
    public String mAgreementUrl;
    @SerializedName("bank_card_info")
    public BankCardInfoBean mBankCardInfo;
    /**
     * Read from a JSON boolean, and left false when pay_password is missing.
     */
    @SerializedName("pay_password")
    public boolean mPayPassword;

    /**
     * Uses the same JSON keys as GetCash.BankCardInfoBean, but it is a separate class with public
     * fields and no accessors.
     */
    public static class BankCardInfoBean {

        @SerializedName("bank_name")
        public String mBankName;
        @SerializedName("card_number")
        public String mCardNumber;
        @SerializedName("logo")
        public String mLogo;

    }
}
