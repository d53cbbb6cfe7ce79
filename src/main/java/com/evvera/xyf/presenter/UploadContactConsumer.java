package com.evvera.xyf.presenter;

import io.reactivex.functions.Consumer;

/**
 * Hands the six captured values, unconverted, to onContactUploaded. The received item is ignored,
 * and every emission repeats the call with the same values.
 */
final class UploadContactConsumer implements Consumer<Object> {
    private final CreditAuthPresenter presenter;
    private final CharSequence firstInput;
    private final CharSequence secondInput;
    private final CharSequence thirdInput;
    private final CharSequence fourthInput;
    private final CharSequence fifthInput;
    private final CharSequence sixthInput;

    UploadContactConsumer(CreditAuthPresenter presenter, CharSequence firstInput, CharSequence secondInput, CharSequence thirdInput, CharSequence fourthInput, CharSequence fifthInput, CharSequence sixthInput) {
        this.presenter = presenter;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
    }

    @Override
    public final void accept(Object input) throws Exception {
        CreditAuthPresenter.onContactsUploaded(this.presenter, this.firstInput, this.secondInput, this.thirdInput, this.fourthInput, this.fifthInput, this.sixthInput);
    }
}
