/*
 * Holds one recognition result: the full card number, per-character entries with their own scores,
 * and an overall confidence.
 */
package com.megvii.bankcard.bean;

import java.util.Arrays;

/**
 * 银行卡识别结果类
 */
public class BankCardResult {
    // 银行卡号码
    public String bankCardNumber;
    // 字符信息
    public BankCardChar[] characters;

    /**
     * Overall score for the result, separate from each character's confidence.
     */
    public float confidence;

    @Override
    public String toString() {
        // Arrays.toString prints a null characters array as "null" instead of throwing.
        return "BankCardResult{" +
                "confidence=" + confidence +
                ", bankCardNumber='" + bankCardNumber + '\'' +
                ", characters=" + Arrays.toString(characters) +
                '}';
    }


    public static class BankCardChar {
        public String character;
        // 可信度
        public float confidence;

        @Override
        public String toString() {
            return "BankCardChar{" +
                    "character='" + character + '\'' +
                    ", confidence=" + confidence +
                    '}';
        }
    }
}
