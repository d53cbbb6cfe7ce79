package com.evvera.xyf.viewmodel;

/**
 * Plain text holder for a dialog. Any field the caller leaves unset stays null.
 */
public final class DialogViewModel {

    public CharSequence titleText;
    public CharSequence messageText;
    public CharSequence extraText;
    public CharSequence leftButtonText;
    public CharSequence rightButtonText;
    public CharSequence footerText;

    /**
     * Implementers must provide all four hooks, even for dialogs with fewer actions.
     */
    public interface DialogCallback {
        void onFirstClick();

        void onSecondClick();

        void onThirdClick();

        void onFourthClick();
    }

}
