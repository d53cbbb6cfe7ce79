package com.evvera.xyf.presenter;

import io.reactivex.functions.Function;

public final class CountdownMapper implements Function {
    private static final CountdownMapper INSTANCE = new CountdownMapper();

    public static Function getInstance() {
        return INSTANCE;
    }

    private CountdownMapper() { }

    @Override
    public final Object apply(Object input) {
        // Converts a tick count to seconds left. Tick 0 gives 60, tick 60 gives 0, tick 61 gives
        // -1.
        int remaining = 60 - ((Long) input).intValue();
        return remaining;
    }
}
