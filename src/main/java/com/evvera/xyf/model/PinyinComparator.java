/*
 * Orders FlightBean items by their letters string, with "@" always first, "#" always last and
 * plain String order in between.
 */
package com.evvera.xyf.model;

import java.util.Comparator;

public class PinyinComparator implements Comparator<FlightBean> {
    @Override
    public int compare(FlightBean o1, FlightBean o2) {
        // Example: "@" vs "A" gives -1, "#" vs "Z" gives 1, "B" vs "A" gives a positive compareTo
        // result.
        if (o1.getLetters().equals(o2.getLetters())) {
            return 0;
        } else if (o1.getLetters().equals("@") ||o2.getLetters().equals("#")) {
            return -1;
        } else if (o1.getLetters().equals("#")||o2.getLetters().equals("@")) {
            return 1;
        } else {
            return o1.getLetters().compareTo(o2.getLetters());
        }
    }
}
