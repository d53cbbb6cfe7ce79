/*
 * Copies the first three repay progress entries into step, description and extra fields for the
 * view, then turns empty texts into null.
 */
package com.evvera.xyf.viewmodel;

import android.text.TextUtils;

import com.evvera.xyf.model.RepayResultProgress;

import java.util.List;

public final class RepayResultProgressViewModel {
    public CharSequence secondStep;
    public CharSequence firstDesc;
    public CharSequence firstStep;
    public CharSequence secondDesc;
    public CharSequence secondExtra;
    public CharSequence thirdStep;
    private CharSequence thirdExtra;

    public RepayResultProgressViewModel(List<RepayResultProgress> progress) {
        if (progress != null && !progress.isEmpty()) {
            // The loop visits every entry, but only indexes 0, 1 and 2 are read, and the third
            // entry's description is not used.
            for (int i = 0; i < progress.size(); i++) {
                RepayResultProgress p = progress.get(i);
                if (i == 0) {
                    firstStep = p.getStep();
                    firstDesc = p.getDesc();
                }
                if (i == 1) {
                    secondStep = p.getStep();
                    secondDesc = p.getDesc();
                    secondExtra = p.getExtra();
                }
                if (i == 2) {
                    thirdStep = p.getStep();
                    thirdExtra = p.getExtra();
                }
            }
            // TextUtils.isEmpty is true for null and for zero-length text, so after these checks
            // each field is either null or non-empty. A null or empty list skips all of this and
            // leaves every field null.
            if (TextUtils.isEmpty(firstStep)) {
                firstStep = null;
            }
            if (TextUtils.isEmpty(firstDesc)) {
                firstDesc = null;
            }
            if (TextUtils.isEmpty(secondStep)) {
                secondStep = null;
            }
            if (TextUtils.isEmpty(secondDesc)) {
                secondDesc = null;
            }
            if (TextUtils.isEmpty(secondExtra)) {
                secondExtra = null;
            }
            if (TextUtils.isEmpty(thirdStep)) {
                thirdStep = null;
            }
            if (TextUtils.isEmpty(thirdExtra)) {
                thirdExtra = null;
            }
        }
    }
}
