/*
 * Gson-mapped remote settings: a cash_loan object whose four fields are all kept as plain strings.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

public class RemoteConfig {

  /**
   * String constants for flag values. Nothing in this class compares the CashLoanBean fields
   * against them, so each field keeps whatever string the JSON holds.
   */
  public static final String YES = "yes";
  public static final String NO = "no";

  @SerializedName("cash_loan") private CashLoanBean cashLoan;

  public CashLoanBean getCashLoan() {
    return cashLoan;
  }

  public void setCashLoan(CashLoanBean cashLoan) {
    this.cashLoan = cashLoan;
  }

  /**
   * Each field is filled from the JSON key named in its annotation; a key missing from the
   * response leaves that field null.
   */
  public static class CashLoanBean {
    @SerializedName("credit_gps") private String creditGps;
    @SerializedName("credit_contacts") private String creditContacts;
    @SerializedName("cash_call_log") private String cashCallLog;
    @SerializedName("cash_gps") private String cashGps;

    public String getCashCallLog() {
      return cashCallLog;
    }

    public String getCashGps() {
      return cashGps;
    }

    public String getCreditContacts() {
      return creditContacts;
    }

    public String getCreditGps() {
      return creditGps;
    }

    public void setCashCallLog(String cashCallLog) {
      this.cashCallLog = cashCallLog;
    }

    public void setCashGps(String cashGps) {
      this.cashGps = cashGps;
    }

    public void setCreditContacts(String creditContacts) {
      this.creditContacts = creditContacts;
    }

    public void setCreditGps(String creditGps) {
      this.creditGps = creditGps;
    }
  }
}
