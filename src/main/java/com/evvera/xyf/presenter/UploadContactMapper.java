package com.evvera.xyf.presenter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;

/**
 * Holds six contact fields captured when it is built. Only a true input uploads them; false yields
 * an empty Observable.
 */
final class UploadContactMapper implements Function<Object, ObservableSource<?>> {
    private final CreditAuthPresenter presenter;
    private final CharSequence firstInput;
    private final CharSequence secondInput;
    private final CharSequence thirdInput;
    private final CharSequence fourthInput;
    private final CharSequence fifthInput;
    private final CharSequence sixthInput;

    UploadContactMapper(CreditAuthPresenter presenter, CharSequence firstInput, CharSequence secondInput, CharSequence thirdInput, CharSequence fourthInput, CharSequence fifthInput, CharSequence sixthInput) {
        this.presenter = presenter;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
    }

    @Override
    public final ObservableSource<?> apply(Object input) {
        // String.valueOf turns a null field into the text "null" instead of failing, and that text
        // is sent.
        return ((Boolean) input).booleanValue()
                ? this.presenter.apiService.uploadContact(String.valueOf(this.firstInput), String.valueOf(this.secondInput),
                String.valueOf(this.thirdInput), String.valueOf(this.fourthInput),
                String.valueOf(this.fifthInput), String.valueOf(this.sixthInput))
                : Observable.empty();
    }
}
