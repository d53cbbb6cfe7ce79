package com.evvera.xyf.view.fragment.dialog;

/**
 * Runnable that forwards to showSoftInput. It keeps a strong reference to the fragment until
 * it runs.
 */
final class InputMobileRunnable implements Runnable {
    private final LoginSubInputMobileFragment fragment;

    private InputMobileRunnable(LoginSubInputMobileFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(LoginSubInputMobileFragment fragment) {
        return new InputMobileRunnable(fragment);
    }

    @Override public final void run() {
        LoginSubInputMobileFragment.showSoftInput(fragment);
    }
}
