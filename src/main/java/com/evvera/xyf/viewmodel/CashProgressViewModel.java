/*
 * Copies up to three steps of the presenter's cash progress list into fields for the view: the
 * step and description of the first two entries and only the step of the third. Entries past the
 * third are ignored.
 */
package com.evvera.xyf.viewmodel;

import com.evvera.xyf.model.GetCashProgress;
import com.evvera.xyf.presenter.GetCashPresenter;
import com.evvera.xyf.utils.date.DateUtils;

import java.util.Date;
import java.util.List;

public final class CashProgressViewModel {

    public String firstStep;
    public String secondStep;
    public String secondDesc;
    public String thirdStep;
    public String firstDesc;

    public CashProgressViewModel(GetCashPresenter cashPresenter) {
        List<GetCashProgress> progressList = cashPresenter.cashProgressList;
        boolean notbilled = progressList == null || progressList.isEmpty();
        if (!notbilled) {
            if (progressList.size() > 0) {
                firstStep = progressList.get(0).getStep();
                firstDesc = progressList.get(0).getDesc();
            }
            if (progressList.size() > 1) {
                secondStep = progressList.get(1).getStep();
                secondDesc = progressList.get(1).getDesc();
            }
            if (progressList.size() > 2) {
                thirdStep = progressList.get(2).getStep();
            }
        } else {
            // A null or empty list shows today's date as yyyy-MM-dd for the first description and
            // a fixed estimate text for the second, and leaves every step name null.
            firstDesc = DateUtils.format(new Date(), "yyyy-MM-dd");
            secondDesc = "预计2-3个工作日";
        }
    }
}
