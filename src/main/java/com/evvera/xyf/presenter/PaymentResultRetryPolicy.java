/*
 * A retry policy for a bill payment result. getSource queries the payment result with the
 * presenter's saved bill numbers, and shouldRetry keeps asking until the response reports the
 * payment as paid.
 */
package com.evvera.xyf.presenter;

import com.evvera.xyf.rx2.RetryTransformer;
import com.evvera.xyf.model.PayResult;
import com.evvera.xyf.model.Response;

import io.reactivex.Observable;

public final class PaymentResultRetryPolicy implements RetryTransformer.RetryPolicy {
    final PaymentPresenter presenter;

    public PaymentResultRetryPolicy(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Observable<Response<PayResult>> getSource() {
        // billNumbers is read on every call, so each retry uses the value saved by
        // loadPayPrecondition.
        return this.presenter.apiService.queryPayResult(this.presenter.billNumbers);
    }

    @Override
    public final boolean shouldRetry(Object result) {
        Response response = (Response) result;
        // A null response, null data or an unpaid result all ask for a retry; only a paid result
        // stops it.
        return response == null || response.getData() == null || !((PayResult) response.getData()).isPaid();
    }
}
