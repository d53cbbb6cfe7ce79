package com.evvera.xyf.presenter;

import io.reactivex.functions.Function;

final class CountdownRemainingMapper implements Function<Long, Integer> {
    private static final CountdownRemainingMapper INSTANCE = new CountdownRemainingMapper();

    private CountdownRemainingMapper() {
    }

    public static Function<Long, Integer> getInstance() {
        return INSTANCE;
    }

    @Override
    public final Integer apply(Long input) {
        // Tick 0 maps to 60 and tick 60 maps to 0. Later ticks go negative.
        return 60 - ((Long) input).intValue();
    }
}
