/*
 * Recognizer facade that rejects a null Context and forwards every call to one RecognitionImpl;
 * the order is construct, init, recognizeNV21Data per frame, then release.
 */
package com.megvii.bankcard;

import android.content.Context;
import android.graphics.Rect;

import com.megvii.bankcard.bean.BankCardResult;
import com.megvii.bankcard.impl.RecognitionImpl;

import java.security.InvalidParameterException;

/**
 * 银行卡识别器
 */
public class BankCardRecognizer {
    // 识别实现
    public RecognitionImpl recognitionImpl;

    public BankCardRecognizer(Context context) {
        if (context == null) {
            throw new InvalidParameterException("context could not be null");
        }
        // Only the application context reaches the implementation.
        recognitionImpl = new RecognitionImpl(context.getApplicationContext());
    }

    /**
     * 获取算法引擎版本号
     */
    public static String getVersion() {
        return RecognitionImpl.getVersion();
    }

    /**
     * 初始化模块
     */
    public void init(byte[] licensePath) {
        recognitionImpl.init(licensePath);
    }

    /**
     * @param nv21bytes nv21数据
     */
    public synchronized BankCardResult recognizeNV21Data(byte[] nv21bytes, int width, int height, Rect roi) {
        // Calls are serialized on this instance, and the buffer, size and roi are passed on
        // unchanged.
        return recognitionImpl.recognize(nv21bytes, width, height, roi);
    }

    public void release() {
        recognitionImpl.release();
        // Clearing the field makes any later call fail with NullPointerException, so release must
        // come last.
        recognitionImpl = null;
    }
}
