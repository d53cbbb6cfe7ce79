/*
 * Maps a tick count to the seconds left out of 60: tick 0 gives 60, tick 15 gives 45. Nothing
 * bounds the input, so tick 61 would give -1.
 */
package com.evvera.xyf.presenter;

import io.reactivex.functions.Function;

public final class CountdownMapper2 implements Function {
    private static final CountdownMapper2 INSTANCE = new CountdownMapper2();

    private CountdownMapper2() { }

    public static Function getInstance() {
        return INSTANCE;
    }

    public Object apply(Object o) {
        return 60 - ((Long) o).intValue();
    }
}
