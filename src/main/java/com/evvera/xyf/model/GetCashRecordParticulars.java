/*
 * Holds the details of one record, split into four JSON sections: base_info, loan_info, repay_info
 * and the schedule array. Gson binds each section to its own nested static class. A caller reads a
 * section through its getter, and a missing section is null, so each result needs a null check
 * before its fields are read. The STATE_ and YES/NO constants name string values, but the fields
 * stay plain Strings and nothing here validates them. Contracts under loan_info can turn their
 * contract_info into a one-entry map through buildExtras.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetCashRecordParticulars {

    @SerializedName("base_info")
    private BaseInfoBean baseInfo;
    @SerializedName("loan_info")
    private LoanInfoBean loanInfo;
    @SerializedName("repay_info")
    private RepayInfoBean repayInfo;
    /**
     * Null when the schedule key is absent, while an empty JSON array gives an empty list.
     */
    @SerializedName("schedule")
    private List<ScheduleBean> schedule;

    /**
     * These are the same status strings as GetCashRecord's constants, except that "pay_off" is
     * named STATE_PAY_OFF here instead of STATE_PAID.
     */
    public static final String STATE_REVIEW = "review";
    public static final String STATE_UNPAID = "unpaid";
    public static final String STATE_PAY_OFF = "pay_off";
    public static final String STATE_OVERDUE = "overdue";
    public static final String STATE_FAILED = "failed";

    /**
     * String forms of yes/no flags. Flag fields such as enableRepay stay raw strings, so any
     * comparison against these values happens outside this class.
     */
    public static final String NO = "no";
    public static final String YES = "yes";

    public BaseInfoBean getBaseInfo() {
        return baseInfo;
    }

    public LoanInfoBean getLoanInfo() {
        return loanInfo;
    }

    public RepayInfoBean getRepayInfo() {
        return repayInfo;
    }

    /**
     * Returns the list object itself, not a copy, so changes made through it show up in this
     * instance.
     */
    public List<ScheduleBean> getSchedule() {
        return schedule;
    }

    public void setBaseInfo(BaseInfoBean baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setLoanInfo(LoanInfoBean loanInfo) {
        this.loanInfo = loanInfo;
    }

    public void setRepayInfo(RepayInfoBean repayInfo) {
        this.repayInfo = repayInfo;
    }

    public void setSchedule(List<ScheduleBean> schedule) {
        this.schedule = schedule;
    }

    /**
     * Summary section read from base_info, with the amount, order number, status, period counts
     * and repay flags.
     */
    public static class BaseInfoBean {

        @SerializedName("amount")
        private int amount;
        @SerializedName("order_number")
        private String orderNumber;
        @SerializedName("repay_notify")
        private String repayNotify;
        @SerializedName("product_type")
        private String productType;
        @SerializedName("status")
        private String status;
        /**
         * The Java name reverses the key, so repay_enable fills enableRepay and is read through
         * getEnableRepay.
         */
        @SerializedName("repay_enable")
        private String enableRepay;
        /**
         * Ints default to 0 when their key is missing, so 0 overdue days looks the same as an
         * absent value.
         */
        @SerializedName("overdue_days")
        private int overdueDays;
        @SerializedName("unpaid_periods")
        private int unpaidPeriods;
        @SerializedName("period")
        private int period;

        public int getAmount() {
            return amount;
        }

        public String getEnableRepay() {
            return enableRepay;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public int getOverdueDays() {
            return overdueDays;
        }

        public int getPeriod() {
            return period;
        }

        public String getProductType() {
            return productType;
        }

        public String getRepayNotify() {
            return repayNotify;
        }

        public String getStatus() {
            return status;
        }

        public int getUnpaidPeriods() {
            return unpaidPeriods;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setEnableRepay(String enableRepay) {
            this.enableRepay = enableRepay;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setOverdueDays(int overdueDays) {
            this.overdueDays = overdueDays;
        }

        public void setPeriod(int period) {
            this.period = period;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUnpaidPeriods(int unpaidPeriods) {
            this.unpaidPeriods = unpaidPeriods;
        }
    }

    /**
     * Loan terms read from loan_info, with the repayment start and end days as unparsed strings
     * and the list of contracts.
     */
    public static class LoanInfoBean {

        @SerializedName("amount")
        private int amount;
        /**
         * The Java names differ from the keys: repay_end_day fills paymentDeadline and
         * repay_start_day fills paymentStart.
         */
        @SerializedName("repay_end_day")
        private String paymentDeadline;
        @SerializedName("repay_start_day")
        private String paymentStart;
        @SerializedName("payment_method")
        private String paymentMethod;
        @SerializedName("agreement")
        private String agreement;
        /**
         * Comes from the singular key contract, and is null when that key is absent.
         */
        @SerializedName("contract")
        private List<ContractBean> contractList;

        public String getAgreement() {
            return agreement;
        }

        public int getAmount() {
            return amount;
        }

        public List<ContractBean> getContractList() {
            return contractList;
        }

        public String getPaymentDeadline() {
            return paymentDeadline;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public String getPaymentStart() {
            return paymentStart;
        }

        public void setAgreement(String agreement) {
            this.agreement = agreement;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setContractList(List<ContractBean> contractList) {
            this.contractList = contractList;
        }

        public void setPaymentDeadline(String paymentDeadline) {
            this.paymentDeadline = paymentDeadline;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public void setPaymentStart(String paymentStart) {
            this.paymentStart = paymentStart;
        }

        /**
         * One contract entry with a name, a short name, a target string, a should_sign flag string
         * and a contract_info payload.
         */
        public static class ContractBean {

            @SerializedName("name")
            private String name;

            @SerializedName("short_name")
            private String shortName;

            @SerializedName("contract_info")
            private String contractInfo;
            @SerializedName("target")
            private String target;
            /**
             * Kept as a string, not a boolean, so callers compare its text.
             */
            @SerializedName("should_sign")
            private String shouldSign;

            /**
             * Builds a new HashMap on each call holding only contract_info under that same key.
             * The other four fields are left out, and a null contractInfo is stored as a null
             * value, which HashMap allows. Example: contractInfo "abc" gives {contract_info=abc}.
             */
            public Map<String,String> buildExtras(){
                Map<String,String> map=new HashMap<>();
                map.put("contract_info",contractInfo);
                return map;
            }

            public String getContractInfo() {
                return contractInfo;
            }

            public String getName() {
                return name;
            }

            public String getShortName() {
                return shortName;
            }

            public String getShouldSign() {
                return shouldSign;
            }

            public String getTarget() {
                return target;
            }

            public void setContractInfo(String contractInfo) {
                this.contractInfo = contractInfo;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setShortName(String shortName) {
                this.shortName = shortName;
            }

            public void setShouldSign(String shouldSign) {
                this.shouldSign = shouldSign;
            }

            public void setTarget(String target) {
                this.target = target;
            }
        }
    }

    /**
     * Repayment progress read from repay_info. Here paid_principal fills the field paidAmount,
     * which is read with getPaidAmount.
     */
    public static class RepayInfoBean {

        @SerializedName("paid_principal")
        private int paidAmount;
        @SerializedName("paid_interest")
        private int paidInterest;
        @SerializedName("paid_periods")
        private int paidPeriods;

        public int getPaidAmount() {
            return paidAmount;
        }

        public int getPaidInterest() {
            return paidInterest;
        }

        public int getPaidPeriods() {
            return paidPeriods;
        }

        public void setPaidAmount(int paidAmount) {
            this.paidAmount = paidAmount;
        }

        public void setPaidInterest(int paidInterest) {
            this.paidInterest = paidInterest;
        }

        public void setPaidPeriods(int paidPeriods) {
            this.paidPeriods = paidPeriods;
        }
    }

    /**
     * One entry of the schedule array, with a description, a status and a step label, all kept as
     * strings.
     */
    public static class ScheduleBean {

        @SerializedName("desc")
        private String desc;
        @SerializedName("status")
        private String status;
        @SerializedName("step")
        private String step;

        public String getDesc() {
            return desc;
        }

        public String getStatus() {
            return status;
        }

        public String getStep() {
            return step;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStep(String step) {
            this.step = step;
        }
    }
}
