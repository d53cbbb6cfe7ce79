/*
 * Thin facade over one RecognitionImpl: construct, init, recognize each frame, then release; every
 * method forwards to the wrapped instance.
 */
package com.megvii.bankcard;

import android.content.Context;
import android.graphics.Rect;

import com.megvii.bankcard.bean.BankCardResult;
import com.megvii.bankcard.impl.RecognitionImpl;

import java.security.InvalidParameterException;

public class BankCardRecognition {

    public RecognitionImpl recognitionImpl;

    public BankCardRecognition(Context context) {
        if (context == null) {
            throw new InvalidParameterException("context could not be null");
        }
        // Hands the implementation the application context rather than the caller's Context.
        recognitionImpl = new RecognitionImpl(context.getApplicationContext());
    }

    public static String getVersion() {
        return RecognitionImpl.getVersion();
    }

    public void init(byte[] bytes) {
        recognitionImpl.init(bytes);
    }

    /**
     * Synchronized, so concurrent frames on one instance are recognized one at a time.
     */
    public synchronized BankCardResult recognizeNV21Data(byte[] data, int width, int height, Rect rect) {
        return recognitionImpl.recognize(data, width, height, rect);
    }

    public void release() {
        recognitionImpl.release();
        // Once the field is null, any later call on this object throws NullPointerException.
        recognitionImpl = null;
    }
}
