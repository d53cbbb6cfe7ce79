/*
 * Declares one PerFragment Dagger component whose 28 inject overloads serve 28 fragment types,
 * including one dialog fragment. All of them draw on FragmentModule and on what AppComponent
 * exposes through its provision methods. Java picks the overload from the argument's declared type
 * at compile time, so a reference declared only as a general Fragment type matches none of them.
 * Dagger injects the fields declared for the parameter type and its supertypes, so a subclass
 * passed through one of these overloads does not get its own fields injected. Any binding scoped
 * PerFragment is created once per component instance and shared by every fragment that instance
 * injects.
 */
package com.evvera.xyf.component;

import com.evvera.xyf.di.module.FragmentModule;
import com.evvera.xyf.annotation.PerFragment;
import com.evvera.xyf.view.fragment.ActiveFaceIDCardFragment;
import com.evvera.xyf.view.fragment.ActiveFaceLiveFragment;
import com.evvera.xyf.view.fragment.ActiveFaceOcrFaqFragment;
import com.evvera.xyf.view.fragment.ActiveLimitFragment;
import com.evvera.xyf.view.fragment.ActiveLimitOcrFaceFragment;
import com.evvera.xyf.view.fragment.AuthFaceIDCardFragment;
import com.evvera.xyf.view.fragment.AuthFaceLiveResultFailFragment;
import com.evvera.xyf.view.fragment.AwardLimitFragment;
import com.evvera.xyf.view.fragment.BillDetailFragment;
import com.evvera.xyf.view.fragment.BillListFragment;
import com.evvera.xyf.view.fragment.BillMonthlyFragment;
import com.evvera.xyf.view.fragment.CashFragment;
import com.evvera.xyf.view.fragment.CouponFragment;
import com.evvera.xyf.view.fragment.FeedbackFragment;
import com.evvera.xyf.view.fragment.GetCashRecordFragment;
import com.evvera.xyf.view.fragment.GetCashRecordParticularsFragment;
import com.evvera.xyf.view.fragment.RepayRecordFragment;
import com.evvera.xyf.view.fragment.RepayScheduleFragment;
import com.evvera.xyf.view.fragment.SecureFragment;
import com.evvera.xyf.view.fragment.SmallAddContactsFragment;
import com.evvera.xyf.view.fragment.SmallAwardBaseInfoFragment;
import com.evvera.xyf.view.fragment.SmallAwardEvaluationFragment;
import com.evvera.xyf.view.fragment.SmallAwardLimitFragment;
import com.evvera.xyf.view.fragment.SmallBindBankCardFragment;
import com.evvera.xyf.view.fragment.SmallLoanAndRepayResultFragment;
import com.evvera.xyf.view.fragment.SmallRepayFragment;
import com.evvera.xyf.view.fragment.SmallWithdrawCashFragment;
import com.evvera.xyf.view.fragment.dialog.PayPasswordDialogFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface MultiFragmentComponent {
    /**
     * Adding a fragment type means adding an overload here; Dagger fails the build if a binding
     * its fields require is unavailable from FragmentModule or AppComponent.
     */
    void inject(AwardLimitFragment awardLimitFragment);

    void inject(ActiveFaceLiveFragment activeFaceLiveFragment);

    void inject(ActiveFaceIDCardFragment activeFaceIDCardFragment);

    void inject(ActiveFaceOcrFaqFragment activeFaceOcrFaqFragment);

    void inject(ActiveLimitFragment activeLimitFragment);

    void inject(ActiveLimitOcrFaceFragment activeLimitOcrFaceFragment);

    void inject(CouponFragment couponFragment);

    void inject(CashFragment cashFragment);

    void inject(RepayScheduleFragment repayScheduleFragment);

    void inject(BillDetailFragment billDetailFragment);

    void inject(BillMonthlyFragment billMonthlyFragment);

    void inject(BillListFragment billListFragment);

    void inject(RepayRecordFragment repayRecordFragment);

    void inject(AuthFaceIDCardFragment authFaceIDCardFragment);

    void inject(AuthFaceLiveResultFailFragment authFaceLiveResultFailFragment);

    void inject(SmallLoanAndRepayResultFragment smallRepayResultFragment);

    void inject(SmallAddContactsFragment smallAwardContactsFragment);

    void inject(SmallAwardBaseInfoFragment smallAwardBaseInfoFragment);

    void inject(SmallWithdrawCashFragment smallWithdrawCashFragment);

    void inject(SmallBindBankCardFragment smallBindBankCardFragment);

    void inject(SmallAwardEvaluationFragment smallAwardEvaluationFragment);

    void inject(SmallRepayFragment smallRepayFragment);

    void inject(SecureFragment secureFragment);

    void inject(FeedbackFragment feedbackFragment);

    void inject(GetCashRecordFragment getCashRecordFragment);

    void inject(GetCashRecordParticularsFragment getCashRecordParticularsFragment);

    void inject(SmallAwardLimitFragment smallAwardLimitFragment);

    /**
     * Shares the same scoped instances as the other fragments injected through one component
     * instance.
     */
    void inject(PayPasswordDialogFragment payPasswordDialogFragment);
}
