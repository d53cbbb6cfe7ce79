/*
 * Turns each tick count of a one-second interval into the seconds left to show; one stateless
 * instance is shared by every caller.
 */
package com.evvera.xyf.presenter;

import io.reactivex.functions.Function;

public final class CountdownFunction implements Function<Long, Integer> {

    private static final CountdownFunction INSTANCE = new CountdownFunction();

    private CountdownFunction() {

    }

    public static Function<Long, Integer> getInstance() {
        return INSTANCE;
    }

    /**
     * Tick 0 gives 60 and tick 60 gives 0; later ticks would go negative, which is why
     * PayPasswordPresenter caps the stream with take(61).
     */
    @Override
    public Integer apply(Long aLong) {
        // seconds left of a 60 second countdown
        return 60 - aLong.intValue();
    }
}
