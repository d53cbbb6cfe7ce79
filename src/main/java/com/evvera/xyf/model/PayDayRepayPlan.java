/*
 * Holds a repayment plan as a monthly payment and a list of PlanBean rows. Each row has a deadline
 * string and int amount, fee, principal and interest. PayDayOrderInfo and PayDayPeriodInfo embed
 * PlanBean for their own plan arrays.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayDayRepayPlan {

    @SerializedName("monthly_payment")
    public int mMonthlyPayment;
    @SerializedName("plan")
    public List<PlanBean> mPlan;

    public static class PlanBean {

        @SerializedName("payment_deadline")
        public String mPaymentDeadline;
        @SerializedName("should_pay_amount")
        public int mShouldPayAmount;
        @SerializedName("payment_fee")
        public int mPaymentFee;
        @SerializedName("principal")
        public int mPrincipal;
        @SerializedName("interest")
        public int mInterest;
    }
}
