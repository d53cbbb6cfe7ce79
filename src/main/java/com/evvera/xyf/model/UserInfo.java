/*
 * Gson-mapped user profile holding an id, a portrait, an operator string and a list of bank cards.
 * Name, mobile and id card number each come paired with an authentication string. The
 * is...Verified methods read those strings, and isVerified combines the three checks; every check
 * treats a missing object as unverified. The operator constants are carrier names kept as strings,
 * and this class does not compare operators against them.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserInfo {
  /**
   * Compared with equals, so the match is case-sensitive: "YES" does not count as verified.
   */
  private static final String YES = "yes";

  public static final String OPERATOR_TELECOM = "电信";
  public static final String OPERATOR_MOBILE = "移动";
  public static final String OPERATOR_UNICOM = "联通";

  @SerializedName("user_id") private String userId;
  @SerializedName("portrait") private String portrait;
  @SerializedName("name") private NameBean name;
  @SerializedName("mobile") private MobileBean mobile;
  @SerializedName("id_card_number") private IdCardNumberBean idCardNumber;
  @SerializedName("operators") private String operators;
  /**
   * Null when the key is absent; nothing here checks or filters the list.
   */
  @SerializedName("bank_card_list") private List<BankCardListBean> bankCardList;

  public List<BankCardListBean> getBankCardList() {
    return bankCardList;
  }

  public IdCardNumberBean getIdCardNumber() {
    return idCardNumber;
  }

  public MobileBean getMobile() {
    return mobile;
  }

  public NameBean getName() {
    return name;
  }

  public String getOperators() {
    return operators;
  }

  public String getPortrait() {
    return portrait;
  }

  public String getUserId() {
    return userId;
  }

  /**
   * The null check runs first, so a missing id_card_number object gives false instead of throwing.
   * YES.equals also copes with a null authentication value.
   */
  public boolean isIdCardVerified() {
    return getIdCardNumber() != null && YES.equals(getIdCardNumber().getAuthentication());
  }

  /**
   * Same pattern as the id card check, applied to the mobile object.
   */
  public boolean isMobileVerified() {
    return getMobile() != null && YES.equals(getMobile().getAuthentication());
  }

  /**
   * Same pattern again, applied to the name object.
   */
  public boolean isNameVerified() {
    return getName() != null && YES.equals(getName().getAuthentication());
  }

  /**
   * All three checks must pass. For example, a verified name and id card with mobile
   * authentication "no" gives false. Bank cards play no part in the result.
   */
  public boolean isVerified() {
    return isNameVerified() && isIdCardVerified() && isMobileVerified();
  }

  public void setBankCardList(List<BankCardListBean> bankCardList) {
    this.bankCardList = bankCardList;
  }

  public void setIdCardNumber(IdCardNumberBean idCardNumber) {
    this.idCardNumber = idCardNumber;
  }

  public void setMobile(MobileBean mobile) {
    this.mobile = mobile;
  }

  public void setName(NameBean name) {
    this.name = name;
  }

  public void setOperators(String operators) {
    this.operators = operators;
  }

  public void setPortrait(String portrait) {
    this.portrait = portrait;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  /**
   * One bank card entry. The logo key is stored in a field named icon and read through getIcon.
   */
  public static class BankCardListBean {
    @SerializedName("bank_name") private String bankName;
    @SerializedName("card_number") private String cardNumber;
    @SerializedName("logo") private String icon;

    public String getBankName() {
      return bankName;
    }

    public String getCardNumber() {
      return cardNumber;
    }

    public String getIcon() {
      return icon;
    }

    public void setBankName(String bankName) {
      this.bankName = bankName;
    }

    public void setCardNumber(String cardNumber) {
      this.cardNumber = cardNumber;
    }

    public void setIcon(String icon) {
      this.icon = icon;
    }
  }

  /**
   * A value plus its authentication flag. NameBean and IdCardNumberBean have the same shape, and
   * the checks above read all three the same way.
   */
  public static class MobileBean {
    @SerializedName("value") private String value;
    @SerializedName("authentication") private String authentication;

    public String getAuthentication() {
      return authentication;
    }

    public String getValue() {
      return value;
    }

    public void setAuthentication(String authentication) {
      this.authentication = authentication;
    }

    public void setValue(String value) {
      this.value = value;
    }
  }

  /**
   * Read by isNameVerified through getAuthentication.
   */
  public static class NameBean {
    @SerializedName("value") private String value;
    @SerializedName("authentication") private String authentication;

    public String getAuthentication() {
      return authentication;
    }

    public String getValue() {
      return value;
    }

    public void setAuthentication(String authentication) {
      this.authentication = authentication;
    }

    public void setValue(String value) {
      this.value = value;
    }
  }

  /**
   * Read by isIdCardVerified through getAuthentication.
   */
  public static class IdCardNumberBean {
    @SerializedName("value") private String value;
    @SerializedName("authentication") private String authentication;

    public String getAuthentication() {
      return authentication;
    }

    public String getValue() {
      return value;
    }

    public void setAuthentication(String authentication) {
      this.authentication = authentication;
    }

    public void setValue(String value) {
      this.value = value;
    }
  }
}
