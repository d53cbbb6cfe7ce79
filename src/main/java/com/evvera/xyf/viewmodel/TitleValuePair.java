package com.evvera.xyf.viewmodel;

/**
 * A pair of title and value.
 */

public final class TitleValuePair {

    /**
     * Plain holder. Both fields are null until assigned.
     */
    public String title;
    public String value;
}
