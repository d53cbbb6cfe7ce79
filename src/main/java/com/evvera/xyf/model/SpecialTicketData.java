/*
 * Gson-mapped group of SpecialTicket offers with a section name, a more string and its own
 * is_login flag, separate from the flag that each ticket carries.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SpecialTicketData implements Serializable {

  @SerializedName("is_login")
  public boolean isLogin;

  /**
   * Null when the JSON has no list key, so callers need a null check before iterating.
   */
  @SerializedName("list") public List<SpecialTicket> list;
  @SerializedName("more") public String more;
  @SerializedName("name") public String name;

  public boolean isLogin() {
    return isLogin;
  }

  public void setLogin(boolean login) {
    isLogin = login;
  }

  public List<SpecialTicket> getList() {
    return list;
  }

  public String getMore() {
    return more;
  }

  public String getName() {
    return name;
  }

  public void setList(List<SpecialTicket> list) {
    this.list = list;
  }

  public void setMore(String more) {
    this.more = more;
  }

  public void setName(String name) {
    this.name = name;
  }
}
