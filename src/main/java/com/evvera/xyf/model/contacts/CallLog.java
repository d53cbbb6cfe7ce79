/*
 * Holds one call record with every value, including date, duration and type, kept as a plain
 * string, and prints them through toString.
 */
package com.evvera.xyf.model.contacts;

public class CallLog {

    public String number;
    public String date;
    public String duration;
    public String type;

    /**
     * Wraps each value in single quotes, so a null field prints as 'null' and an empty one as ''.
     */
    @Override public String toString() {
        return "CallLog{" +
                "number='" + number + '\'' +
                ", date='" + date + '\'' +
                ", duration='" + duration + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
