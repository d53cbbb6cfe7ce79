package com.evvera.xyf.view.fragment;

import io.reactivex.functions.Function;

/**
 * Rx Function that ignores its input and returns the fragment's next progress step.
 */
final class SmallAwardEvaluationFunction implements Function {
    private final SmallAwardEvaluationFragment target;

    SmallAwardEvaluationFunction(SmallAwardEvaluationFragment target) {
        this.target = target;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return SmallAwardEvaluationFragment.nextProgress(this.target);
    }
}
