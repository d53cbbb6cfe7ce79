// Stand-in for the Megvii Face++ bank-card recognition engine (proprietary native code, not on
// Maven Central). Plain: it recognises no card.
package com.megvii.bankcard.impl;

import android.content.Context;
import android.graphics.Rect;

import com.megvii.bankcard.bean.BankCardResult;

public class RecognitionImpl {
    public RecognitionImpl(Context context) {
    }

    public static String getVersion() {
        return "stand-in";
    }

    public void init(byte[] model) {
    }

    /** Always null: no card is found in the frame. */
    public BankCardResult recognize(byte[] nv21, int width, int height, Rect roi) {
        return null;
    }

    public void release() {
    }
}
