/*
 * Realm model for one website entry, mapped by Gson to the JSON keys url, type and label. The
 * public getters and setters do not touch the fields directly. They go through the
 * realmGet$/realmSet$ accessors, which in this class simply read and write the fields, so any
 * override of those accessors sees every access.
 */
package com.evvera.xyf.model.contacts;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.WebsiteRealmProxyInterface;

public class Website extends RealmObject implements WebsiteRealmProxyInterface {

  @SerializedName("url") private String url;
  @SerializedName("type") private int type;
  @SerializedName("label") private String label;

  public Website() {
  }

  /**
   * Like every accessor pair here, this delegates to the realm-prefixed method, so Realm's proxy
   * handling applies to it too.
   */
  public String getUrl() {
    return realmGet$url();
  }

  public void setUrl(String url) {
    realmSet$url(url);
  }

  public int getType() {
    return realmGet$type();
  }

  public void setType(int type) {
    realmSet$type(type);
  }

  public String getLabel() {
    return realmGet$label();
  }

  public void setLabel(String label) {
    realmSet$label(label);
  }

  @Override public String realmGet$label() {
    return label;
  }

  @Override public String realmGet$url() {
    return url;
  }

  @Override public int realmGet$type() {
    return type;
  }

  @Override public void realmSet$label(String label) {
    this.label = label;
  }

  @Override public void realmSet$url(String url) {
    this.url = url;
  }

  @Override public void realmSet$type(int type) {
    this.type = type;
  }
}
