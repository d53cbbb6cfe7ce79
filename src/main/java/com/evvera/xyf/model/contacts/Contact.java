/*
 * Stores one address-book contact as a Realm object that Gson also maps from JSON. It holds name
 * fields, lists of emails, phones, instant-messaging accounts and websites, and one organization.
 * Each public getter and setter goes through a realmGet$ or realmSet$ method. On a plain instance
 * those methods just touch the field, while a Realm proxy subclass overrides them to read and
 * write the database. Email, Phone, Im and Organization follow the same pattern.
 */
package com.evvera.xyf.model.contacts;

import com.google.gson.annotations.SerializedName;
import com.evvera.xyf.annotation.Exclude;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ContactRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Implements the Realm proxy interface, so the realmGet$ and realmSet$ methods below are the one
 * path that plain and managed instances both use.
 */
public class Contact extends RealmObject implements ContactRealmProxyInterface {

    /**
     * Carries the project's Exclude marker instead of a JSON name. It is the only field in this
     * class without a SerializedName.
     */
    @Exclude
    private String mContactId;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("middle_name")
    private String middleName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("name_prefix")
    private String namePrefix;
    @SerializedName("name_suffix")
    private String nameSuffix;
    @SerializedName("phonetic_first_name")
    private String phoneticFirstName;
    @SerializedName("phonetic_middle_name")
    private String phoneticMiddleName;
    @SerializedName("phonetic_last_name")
    private String phoneticLastName;
    @SerializedName("display_name")
    private String displayName;
    @SerializedName("nick_name")
    private String nickName;

    /**
     * The four lists are RealmList so Realm can hold one-to-many links. Gson leaves a list null
     * when its key is absent, so getEmails and the other list getters can return null.
     */
    @SerializedName("emails")
    private RealmList<Email> mEmails;
    @SerializedName("phones")
    private RealmList<Phone> mPhones;
    @SerializedName("ims")
    private RealmList<Im> mIms;
    @SerializedName("websites")
    private RealmList<Website> mWebSites;

    /**
     * The JSON key is company, but the value is the whole Organization object, whose own company
     * key holds just the name.
     */
    @SerializedName("company")
    private Organization mOrganization;
    @SerializedName("notes")
    private String mNotes;

    /**
     * Realm's generated proxy extends this class. When the new object is such a proxy, it receives
     * its object context here; a plain object skips this step.
     */
    public Contact() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Calls realmGet$ rather than reading the field, because on a managed proxy the field itself
     * is never filled and only the overridden accessor returns the stored data.
     */
    public String getContactId() {
        return realmGet$mContactId();
    }

    public String getDisplayName() {
        return realmGet$displayName();
    }

    public RealmList<Email> getEmails() {
        return realmGet$mEmails();
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public RealmList<Im> getIms() {
        return realmGet$mIms();
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public String getMiddleName() {
        return realmGet$middleName();
    }

    public String getNamePrefix() {
        return realmGet$namePrefix();
    }

    public String getNameSuffix() {
        return realmGet$nameSuffix();
    }

    public String getNickName() {
        return realmGet$nickName();
    }

    public String getNotes() {
        return realmGet$mNotes();
    }

    public Organization getOrganization() {
        return realmGet$mOrganization();
    }

    public RealmList<Phone> getPhones() {
        return realmGet$mPhones();
    }

    public String getPhoneticFirstName() {
        return realmGet$phoneticFirstName();
    }

    public String getPhoneticLastName() {
        return realmGet$phoneticLastName();
    }

    public String getPhoneticMiddleName() {
        return realmGet$phoneticMiddleName();
    }

    public RealmList<Website> getWebSites() {
        return realmGet$mWebSites();
    }

    /**
     * ContactRealmProxyInterface declares each of these pairs, and the proxy overrides them. A
     * getter that read a field directly would therefore miss the stored data on managed objects.
     */
    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public String realmGet$mContactId() {
        return mContactId;
    }

    @Override
    public RealmList<Email> realmGet$mEmails() {
        return mEmails;
    }

    @Override
    public RealmList<Im> realmGet$mIms() {
        return mIms;
    }

    @Override
    public String realmGet$mNotes() {
        return mNotes;
    }

    @Override
    public Organization realmGet$mOrganization() {
        return mOrganization;
    }

    @Override
    public RealmList<Phone> realmGet$mPhones() {
        return mPhones;
    }

    @Override
    public RealmList<Website> realmGet$mWebSites() {
        return mWebSites;
    }

    @Override
    public String realmGet$middleName() {
        return middleName;
    }

    @Override
    public String realmGet$namePrefix() {
        return namePrefix;
    }

    @Override
    public String realmGet$nameSuffix() {
        return nameSuffix;
    }

    @Override
    public String realmGet$nickName() {
        return nickName;
    }

    @Override
    public String realmGet$phoneticFirstName() {
        return phoneticFirstName;
    }

    @Override
    public String realmGet$phoneticLastName() {
        return phoneticLastName;
    }

    @Override
    public String realmGet$phoneticMiddleName() {
        return phoneticMiddleName;
    }

    @Override
    public void realmSet$displayName(String str) {
        displayName = str;
    }

    @Override
    public void realmSet$firstName(String str) {
        firstName = str;
    }

    @Override
    public void realmSet$lastName(String str) {
        lastName = str;
    }

    @Override
    public void realmSet$mContactId(String str) {
        mContactId = str;
    }

    /**
     * The list setters take a raw RealmList, so the typed public setters below pass their lists
     * straight through.
     */
    public void realmSet$mEmails(RealmList emails) {
        this.mEmails = emails;
    }

    public void realmSet$mIms(RealmList ims) {
        this.mIms = ims;
    }

    @Override
    public void realmSet$mNotes(String str) {
        mNotes = str;
    }

    @Override
    public void realmSet$mOrganization(Organization organization) {
        mOrganization = organization;
    }

    public void realmSet$mPhones(RealmList phones) {
        this.mPhones = phones;
    }

    public void realmSet$mWebSites(RealmList webSites) {
        this.mWebSites = webSites;
    }

    @Override
    public void realmSet$middleName(String str) {
        middleName = str;
    }

    @Override
    public void realmSet$namePrefix(String str) {
        namePrefix = str;
    }

    @Override
    public void realmSet$nameSuffix(String str) {
        nameSuffix = str;
    }

    @Override
    public void realmSet$nickName(String str) {
        nickName = str;
    }

    @Override
    public void realmSet$phoneticFirstName(String str) {
        phoneticFirstName = str;
    }

    @Override
    public void realmSet$phoneticLastName(String str) {
        phoneticLastName = str;
    }

    @Override
    public void realmSet$phoneticMiddleName(String str) {
        phoneticMiddleName = str;
    }

    /**
     * The public setters forward to realmSet$. On a managed object the write goes to the database,
     * and Realm allows that only inside a write transaction.
     */
    public void setContactId(String str) {
        realmSet$mContactId(str);
    }

    public void setDisplayName(String str) {
        realmSet$displayName(str);
    }

    /**
     * Stores the given list reference itself, so on a plain instance later changes to the caller's
     * list show through.
     */
    public void setEmails(RealmList<Email> emails) {
        realmSet$mEmails(emails);
    }

    public void setFirstName(String str) {
        realmSet$firstName(str);
    }

    public void setIms(RealmList<Im> ims) {
        realmSet$mIms(ims);
    }

    public void setLastName(String str) {
        realmSet$lastName(str);
    }

    public void setMiddleName(String str) {
        realmSet$middleName(str);
    }

    public void setNamePrefix(String str) {
        realmSet$namePrefix(str);
    }

    public void setNameSuffix(String str) {
        realmSet$nameSuffix(str);
    }

    public void setNickName(String str) {
        realmSet$nickName(str);
    }

    public void setNotes(String str) {
        realmSet$mNotes(str);
    }

    public void setOrganization(Organization organization) {
        realmSet$mOrganization(organization);
    }

    public void setPhones(RealmList<Phone> phones) {
        realmSet$mPhones(phones);
    }

    public void setPhoneticFirstName(String str) {
        realmSet$phoneticFirstName(str);
    }

    public void setPhoneticLastName(String str) {
        realmSet$phoneticLastName(str);
    }

    public void setPhoneticMiddleName(String str) {
        realmSet$phoneticMiddleName(str);
    }

    public void setWebSites(RealmList<Website> webSites) {
        realmSet$mWebSites(webSites);
    }

}
