/*
 * Holds one phone number of a contact, with a label and an int type, as a Realm object mapped by
 * Gson. It follows the routing used by Contact: getters go to realmGet$ and setters to realmSet$.
 */
package com.evvera.xyf.model.contacts;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.PhoneRealmProxyInterface;

public class Phone extends RealmObject implements PhoneRealmProxyInterface {

    @SerializedName("label")
    private String label;
    @SerializedName("type")
    private int type;
    /**
     * Kept as a string exactly as given, so formatting such as spaces or a leading plus is
     * preserved.
     */
    @SerializedName("phone")
    private String phone;

    /**
     * Only a Realm-generated proxy gets its object context injected here.
     */
    public Phone() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getLabel() {
        return realmGet$label();
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public int getType() {
        return realmGet$type();
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$label(String str) {
        label = str;
    }

    @Override
    public void realmSet$phone(String str) {
        phone = str;
    }

    @Override
    public void realmSet$type(int i) {
        type = i;
    }

    public void setLabel(String str) {
        realmSet$label(str);
    }

    public void setPhone(String str) {
        realmSet$phone(str);
    }

    public void setType(int i) {
        realmSet$type(i);
    }

}
