/*
 * Holds one email address of a contact as a Realm object mapped by Gson. It uses the same routing
 * as Contact: getters go to realmGet$ and setters to realmSet$, so managed copies read and write
 * the database.
 */
package com.evvera.xyf.model.contacts;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.EmailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Email extends RealmObject implements EmailRealmProxyInterface {

    @SerializedName("label")
    private String label;
    /**
     * A numeric type code kept as an int alongside the text label. Gson gives 0 when the key is
     * missing.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("email")
    private String email;

    /**
     * Proxy instances receive their Realm object context here; plain instances skip it.
     */
    public Email() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getEmail() {
        return realmGet$email();
    }

    public String getLabel() {
        return realmGet$label();
    }

    public int getType() {
        return realmGet$type();
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$email(String str) {
        email = str;
    }

    @Override
    public void realmSet$label(String str) {
        label = str;
    }

    @Override
    public void realmSet$type(int i) {
        type = i;
    }

    public void setEmail(String str) {
        realmSet$email(str);
    }

    public void setLabel(String str) {
        realmSet$label(str);
    }

    public void setType(int i) {
        realmSet$type(i);
    }

}
