/*
 * Observable holder that copies the user's credit score from the presenter's user manager into
 * display strings and four rescaled sub-scores, then notifies bound views once.
 */
package com.evvera.xyf.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;

import com.evvera.xyf.R;
import com.evvera.xyf.model.CreditScoreInfo;
import com.evvera.xyf.presenter.UserProfilePresenter;

public final class CreditScoreModel extends BaseObservable {

    public int scoreLevel;
    public int basicScore;
    public int flightScore;
    public int socialScore;
    public int outerScore;

    public String scoreText;
    public String statusText;
    public String evaluateText;

    public final void bindCreditScore(Context context, UserProfilePresenter presenter) {
        CreditScoreInfo info = presenter.userManager.getCreditScoreInfo();

        // Null info leaves all fields unchanged and sends no notification.
        if (info != null) {
            int score = info.getCreditScore();
            scoreText = String.valueOf(score);

            // Integer division drops the last digit: a score of 687 gives level 68.
            scoreLevel = score / 10;

            statusText = info.getCreditScoreStatus();

            evaluateText = context.getString(R.string.user_info_credit_score_evaluate, info.getScoreUpdateTime());

            CreditScoreInfo.CreditPropertyBean property = info.getCreditProperty();

            if (property != null) {
                // Each part is shifted and scaled, e.g. basic 40 gives (40+100)/2 = 70, social 50
                // gives 150/2.5 = 60, and flight 70 gives 70/3.5 = 20 after truncation to int.
                basicScore = (property.getBasicInfScore() + 100) / 2;
                flightScore = (int) (property.getFlightBehaviorScore() / 3.5F);
                socialScore = (int) ((property.getSfyBehaviorScore() + 100) / 2.5F);
                outerScore = (property.getOuterVerifyScore() + 100) / 2;
            }

            notifyChange();
        }
    }
}
