package com.evvera.xyf;

/**
 * Styleable arrays of the custom views, as aapt generates them in R.styleable. The views read
 * attributes by position, so the positions follow res/values/attrs.xml.
 */
public final class Styleables {
    private Styleables() {
    }

    public static final class ViewStyleables {
        public static final int[] CreditFeatureView = R.styleable.CreditFeatureView;
        public static final int[] CreditScoreView = R.styleable.CreditScoreView;
        public static final int[] LoadingButton = R.styleable.LoadingButton;
        public static final int[] PasswordInputView = R.styleable.PasswordInputView;
        public static final int[] StepView = R.styleable.StepView;
        public static final int[] SwipeSeekBar = R.styleable.SwipeSeekBar;

        private ViewStyleables() {
        }
    }
}
