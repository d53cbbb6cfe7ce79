/*
 * Holds one text message as six strings that Gson reads or writes under the keys status, type,
 * date, body, read and address. The int setters for status, type and read turn raw codes into
 * labels through the private mappers, and setDate turns an epoch-millisecond string into formatted
 * local time. After those setters run, the fields hold display text rather than raw values. Gson
 * sets the fields directly, so values read from JSON skip these conversions and stay as sent.
 */
package com.evvera.xyf.model;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SmsMessage {
    @SerializedName("status") public String mStatus;
    @SerializedName("type") public String mType;
    @SerializedName("date") public String mDate;
    @SerializedName("body") public String mBody;
    @SerializedName("read") public String mRead;
    @SerializedName("address") public String mAddress;

    /**
     * Parses stamp as milliseconds since the epoch and formats it in the JVM default time zone as
     * yyyy-MM-dd HH:mm:ss; for example "0" gives 1970-01-01 00:00:00 when that zone is UTC. A null
     * or non-numeric stamp throws NumberFormatException.
     */
    public static String stampToDate(String stamp) {
        String res;
        // Built for each call; SimpleDateFormat keeps mutable state while formatting, so one
        // shared instance would not be thread-safe.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lt = new Long(stamp);
        Date data = new Date(lt);
        res = simpleDateFormat.format(data);
        return res;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getBody() {
        return mBody;
    }

    public String getDate() {
        return mDate;
    }

    public String getRead() {
        return mRead;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getType() {
        return mType;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public void setBody(String body) {
        mBody = body;
    }

    public void setDate(String date) {
        mDate = stampToDate(date);
    }

    /**
     * Stores the mapped label, not the int; a code with no label leaves mRead null.
     */
    public void setRead(int read) {
        mRead = getMessageRead(read);
    }

    public void setStatus(int status) {
        mStatus = getMessageStatus(status);
    }

    public void setType(int type) {
        mType = getMessageType(type);
    }

    /**
     * Maps 1 and 0 to the read and unread labels; any other value returns null.
     */
    private String getMessageRead(int n){
        String returnString = null;
        switch (n) {
            case 1:
                returnString = "已读";
                break;
            case 0:
                returnString = "未读";
                break;
        }

        return returnString;
    }

    /**
     * Only -1, 0, 32 and 64 are mapped; any other status gives null.
     */
    private String getMessageStatus(int n){
        String returnString = null;
        switch (n) {
            case -1:
                returnString = "接收";
                break;
            case 0:
                returnString = "complete";
                break;
            case 32:
                returnString = "pending";
                break;
            case 64:
                returnString = "failed";
                break;
        }
        return returnString;
    }

    /**
     * Maps 1 to the received label and 2 to the sent label; every other type returns null.
     */
    private String getMessageType(int n) {
        String returnString = null;
        switch (n) {
            case 1:
                returnString = "收到的";
                break;
            case 2:
                returnString = "已发出";
                break;
        }

        return returnString;
    }
}
