/*
 * Holds one instant-messaging account of a contact as a Realm object that Gson maps from JSON.
 * Each getter and setter is routed through realmGet$ and realmSet$, so a Realm proxy can serve
 * stored values in place of the fields.
 */
package com.evvera.xyf.model.contacts;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.ImRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Im extends RealmObject implements ImRealmProxyInterface {

    @SerializedName("label")
    private String label;
    /**
     * protocol is an int code, while customProtocol carries free text. Both are stored as given,
     * and nothing here ties one to the other.
     */
    @SerializedName("protocol")
    private int protocol;
    @SerializedName("custom_protocol")
    private String customProtocol;
    /**
     * type and protocol are separate ints, each 0 when its key is missing from the JSON, so a 0
     * cannot be told apart from an absent value.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("im")
    private String im;

    /**
     * Injects the Realm object context only when this instance is a generated proxy.
     */
    public Im() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getCustomProtocol() {
        return realmGet$customProtocol();
    }

    public String getIm() {
        return realmGet$im();
    }

    public String getLabel() {
        return realmGet$label();
    }

    public int getProtocol() {
        return realmGet$protocol();
    }

    public int getType() {
        return realmGet$type();
    }

    /**
     * The Realm proxy overrides these accessors. The public getters above call them, so managed
     * objects read from the database rather than the unset fields.
     */
    @Override
    public String realmGet$customProtocol() {
        return customProtocol;
    }

    @Override
    public String realmGet$im() {
        return im;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public int realmGet$protocol() {
        return protocol;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$customProtocol(String str) {
        customProtocol = str;
    }

    @Override
    public void realmSet$im(String str) {
        im = str;
    }

    @Override
    public void realmSet$label(String str) {
        label = str;
    }

    @Override
    public void realmSet$protocol(int i) {
        protocol = i;
    }

    @Override
    public void realmSet$type(int i) {
        type = i;
    }

    public void setCustomProtocol(String str) {
        realmSet$customProtocol(str);
    }

    public void setIm(String str) {
        realmSet$im(str);
    }

    public void setLabel(String str) {
        realmSet$label(str);
    }

    public void setProtocol(int i) {
        realmSet$protocol(i);
    }

    public void setType(int i) {
        realmSet$type(i);
    }

}
