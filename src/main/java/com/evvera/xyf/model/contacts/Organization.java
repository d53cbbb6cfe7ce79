/*
 * Holds the company details of one contact, mapped by Gson from JSON and stored through Realm;
 * Contact refers to it under the JSON key company. Getters and setters go through realmGet$ and
 * realmSet$. On a plain instance these use the fields, and on a Realm proxy they use the database.
 */
package com.evvera.xyf.model.contacts;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.OrganizationRealmProxyInterface;

public class Organization extends RealmObject implements OrganizationRealmProxyInterface {

    @SerializedName("department")
    private String department;
    /**
     * Here company is only the name string. Contact's company key, by contrast, holds this whole
     * object.
     */
    @SerializedName("company")
    private String company;
    @SerializedName("office_location")
    private String officeLocation;
    @SerializedName("job_description")
    private String jobDescription;
    @SerializedName("symbol")
    private String symbol;
    @SerializedName("phonetic_name")
    private String phoneticName;
    /**
     * All seven fields are strings, so Gson leaves each one null when absent, and nothing here
     * checks or trims them.
     */
    @SerializedName("title")
    private String title;

    /**
     * Only a generated Realm proxy receives an object context here; a plain instance skips it.
     */
    public Organization() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$company rather than the field, so on a managed object the value comes
     * from the proxy override.
     */
    public String getCompany() {
        return realmGet$company();
    }

    public String getDepartment() {
        return realmGet$department();
    }

    public String getJobDescription() {
        return realmGet$jobDescription();
    }

    public String getOfficeLocation() {
        return realmGet$officeLocation();
    }

    public String getPhoneticName() {
        return realmGet$phoneticName();
    }

    public String getSymbol() {
        return realmGet$symbol();
    }

    public String getTitle() {
        return realmGet$title();
    }

    @Override
    public String realmGet$company() {
        return company;
    }

    @Override
    public String realmGet$department() {
        return department;
    }

    @Override
    public String realmGet$jobDescription() {
        return jobDescription;
    }

    @Override
    public String realmGet$officeLocation() {
        return officeLocation;
    }

    @Override
    public String realmGet$phoneticName() {
        return phoneticName;
    }

    @Override
    public String realmGet$symbol() {
        return symbol;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    /**
     * These base setters just assign. On a managed proxy the overrides write to the database
     * instead, which Realm allows only inside a write transaction.
     */
    @Override
    public void realmSet$company(String str) {
        company = str;
    }

    @Override
    public void realmSet$department(String str) {
        department = str;
    }

    @Override
    public void realmSet$jobDescription(String str) {
        jobDescription = str;
    }

    @Override
    public void realmSet$officeLocation(String str) {
        officeLocation = str;
    }

    @Override
    public void realmSet$phoneticName(String str) {
        phoneticName = str;
    }

    @Override
    public void realmSet$symbol(String str) {
        symbol = str;
    }

    @Override
    public void realmSet$title(String str) {
        title = str;
    }

    /**
     * Forwards to realmSet$company, so the same call works for both plain and managed objects.
     */
    public void setCompany(String str) {
        realmSet$company(str);
    }

    public void setDepartment(String str) {
        realmSet$department(str);
    }

    public void setJobDescription(String str) {
        realmSet$jobDescription(str);
    }

    public void setOfficeLocation(String str) {
        realmSet$officeLocation(str);
    }

    public void setPhoneticName(String str) {
        realmSet$phoneticName(str);
    }

    public void setSymbol(String str) {
        realmSet$symbol(str);
    }

    public void setTitle(String str) {
        realmSet$title(str);
    }

}
