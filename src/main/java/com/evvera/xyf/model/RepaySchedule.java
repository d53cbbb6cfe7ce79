/*
 * Gson-mapped repayment schedule made of one bank card and a list of bills. Each bill carries its
 * amounts, overdue data, deadline and period numbers. The nested classes are plain holders:
 * nothing here computes totals or links bills to the card.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RepaySchedule {

  /**
   * Not used within this class; BillListBean.payStatus keeps whatever string the JSON holds,
   * whether or not it matches these.
   */
  public static final String STATE_PAID = "paid";
  public static final String STATE_UNPAID = "unpaid";

  @SerializedName("bank_card") private BankCardBean bankCard;
  /**
   * Null when the bill_list key is absent, rather than an empty list.
   */
  @SerializedName("bill_list") private List<BillListBean> billList;

  public BankCardBean getBankCard() {
    return bankCard;
  }

  public List<BillListBean> getBillList() {
    return billList;
  }

  public void setBankCard(BankCardBean bankCard) {
    this.bankCard = bankCard;
  }

  public void setBillList(List<BillListBean> billList) {
    this.billList = billList;
  }

  /**
   * The card shown with the schedule. card_number is kept as the string received, with no
   * formatting or masking done here.
   */
  public static class BankCardBean {
    @SerializedName("card_number") private String cardNumber;
    @SerializedName("bank_name") private String bankName;
    @SerializedName("logo") private String logo;

    public String getBankName() {
      return bankName;
    }

    public String getCardNumber() {
      return cardNumber;
    }

    public String getLogo() {
      return logo;
    }

    public void setBankName(String bankName) {
      this.bankName = bankName;
    }

    public void setCardNumber(String cardNumber) {
      this.cardNumber = cardNumber;
    }

    public void setLogo(String logo) {
      this.logo = logo;
    }
  }

  /**
   * One bill entry. Its numeric fields are primitives, so missing keys read as 0.
   */
  public static class BillListBean {
    @SerializedName("overdue_fee") private int overdueFee;
    @SerializedName("pay_status") private String payStatus;
    @SerializedName("overdue_days") private int overdueDays;
    /**
     * Raw string from JSON; no date parsing happens here.
     */
    @SerializedName("payment_deadline") private String paymentDeadline;
    @SerializedName("bill_number") private String billNumber;
    /**
     * periods and period_number are separate JSON keys and are stored separately; neither is
     * derived from the other.
     */
    @SerializedName("periods") private int periods;
    /**
     * Filled from the JSON key principal, even though the field and its getter are named amount.
     */
    @SerializedName("principal") private int amount;
    @SerializedName("interest") private int interest;
    /**
     * Filled from the JSON key poundage and returned by getPoundage.
     */
    @SerializedName("poundage") private int mPoundage;
    @SerializedName("period_number") private int periodNumber;

    public int getAmount() {
      return amount;
    }

    public String getBillNumber() {
      return billNumber;
    }

    public int getInterest() {
      return interest;
    }

    public int getOverdueDays() {
      return overdueDays;
    }

    public int getOverdueFee() {
      return overdueFee;
    }

    public String getPayStatus() {
      return payStatus;
    }

    public String getPaymentDeadline() {
      return paymentDeadline;
    }

    public int getPeriodNumber() {
      return periodNumber;
    }

    public int getPeriods() {
      return periods;
    }

    public int getPoundage() {
      return mPoundage;
    }

    public void setAmount(int amount) {
      this.amount = amount;
    }

    public void setBillNumber(String billNumber) {
      this.billNumber = billNumber;
    }

    public void setInterest(int interest) {
      this.interest = interest;
    }

    public void setOverdueDays(int overdueDays) {
      this.overdueDays = overdueDays;
    }

    public void setOverdueFee(int overdueFee) {
      this.overdueFee = overdueFee;
    }

    public void setPayStatus(String payStatus) {
      this.payStatus = payStatus;
    }

    public void setPaymentDeadline(String paymentDeadline) {
      this.paymentDeadline = paymentDeadline;
    }

    public void setPeriodNumber(int periodNumber) {
      this.periodNumber = periodNumber;
    }

    public void setPeriods(int periods) {
      this.periods = periods;
    }

    public void setPoundage(int mPoundage) {
      this.mPoundage = mPoundage;
    }
  }
}
