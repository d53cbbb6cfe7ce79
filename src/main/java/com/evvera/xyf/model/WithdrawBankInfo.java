/*
 * Carries a withdrawal's bank name and card number as public fields that Gson fills.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawBankInfo {

    @SerializedName("bank_name")
    public String mBankName;

    @SerializedName("card_number")
    public String mCardNumber;

}
