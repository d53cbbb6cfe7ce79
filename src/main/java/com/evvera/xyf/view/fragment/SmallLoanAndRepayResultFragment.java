/*
 * Shows the outcome of a small loan or of a repayment, chosen by the state_key extra on the host
 * activity's intent. The loan state fetches the order schedule by order number, and the repay
 * state fetches the repay schedule by pay id. Each response goes to a consumer built with the
 * presenter, binding and context, which fills the page. The presenter then calls back through
 * LoanResultView to show a credit-line dialog, open the order details, replace the order number or
 * reload. A state key that matches neither value inflates the layout but loads nothing.
 */
package com.evvera.xyf.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.xyf.R;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.core.Stats;
import com.evvera.xyf.databinding.FragmentSmallLoanAndRepayResultBinding;
import com.evvera.xyf.component.DaggerFragmentComponent;
import com.evvera.xyf.model.CreaditLatestLine;
import com.evvera.xyf.presenter.LoanResultPresenter;
import com.evvera.xyf.presenter.OrderScheduleConsumer;
import com.evvera.xyf.presenter.RepaySchedulerConsumer;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.utils.common.FormatUtils;
import com.evvera.xyf.view.LoanResultView;
import com.evvera.xyf.view.widget.dialog.AuthorityDialogFragment;

import javax.inject.Inject;

/**
 * 借款与还款结果页面
 */
public class SmallLoanAndRepayResultFragment extends LifeCycleFragment<LoanResultPresenter> implements LoanResultView {

    /**
     * The two state_key values that are accepted. They are compared ignoring case, so either form
     * matches.
     */
    private static final String LOAN = "fragment_state_loan";
    private static final String REPAY = "fragment_state_repay";

    /**
     * Read from the intent each time the view is created, and checked again by reload.
     */
    private String stateKey = null;
    /**
     * Starts out as the intent's value and can be replaced through setOrderNumber; reload passes
     * on whatever value is current.
     */
    private String orderNumber;
    private String payId;

    FragmentSmallLoanAndRepayResultBinding binding;
    @Inject
    Router router;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // All three values come from the activity's intent, not from fragment arguments.
        stateKey = getActivity().getIntent().getStringExtra("state_key");
        orderNumber = getActivity().getIntent().getStringExtra("order_number");
        payId = getActivity().getIntent().getStringExtra("pay_id");

        if (stateKey == null) {
            getActivity().finish();
        }

        getToolbar().setupToolbar();

        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_small_loan_and_repay_result, container, false);

        if (LOAN.equalsIgnoreCase(stateKey)) {
            getToolbar().setTitle(R.string.small_loan_result_title);
            LoanResultPresenter presenter = getPresenter();
            Context context = getContext();
            // The presenter keeps the order number, and the loan request uses it as the schedule
            // key.
            presenter.orderNumber = orderNumber;
            Stats.event("1000177");
            // A loading message shows while the call runs, and the chain ends at DESTROY_VIEW. An
            // error shows its message through showMessage.
            presenter.apiService.paydayOrderSchedule(presenter.orderNumber).compose(presenter.bindLoadingMessage("\u52a0\u8f7d\u4e2d..."))
                    .compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(presenter.mainScheduler)
                    .subscribe(new OrderScheduleConsumer(presenter, binding, context),
                            ErrorHandlers.toast(throwable -> showMessage(1, throwable.getMessage()))::handle);
        } else if (REPAY.equalsIgnoreCase(stateKey)) {
            getToolbar().setTitle(R.string.small_repay_result_title);
            LoanResultPresenter presenter = getPresenter();
            Context context = getContext();
            // The repay state fetches by payId, but it also gives the presenter the order number.
            presenter.orderNumber = orderNumber;
            presenter.payId = payId;
            presenter.apiService.paydayRepaySchedule(payId).compose(presenter.bindLoadingMessage("\u52a0\u8f7d\u4e2d..."))
                    .compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(presenter.mainScheduler)
                    .subscribe(new RepaySchedulerConsumer(presenter, binding, context),
                            ErrorHandlers.toast(throwable -> showMessage(1, throwable.getMessage()))::handle);
        }
        return binding.getRoot();
    }

    @Override
    public void closePage(){
        getActivity().finish();
    }

    @Override
    public void showLatestAmountDialog(CreaditLatestLine line) {
        // The logo and title depend on mStatus, compared ignoring case. setLogo returns the
        // builder, whose title field is then assigned directly. Any other status leaves the
        // builder's defaults, and the buttons are added in every case.
        AuthorityDialogFragment.Builder builder = new AuthorityDialogFragment.Builder(getContext());
        //判断额度{balance:额度匹配,increase:额度提升,decrease:额度下降}
        if ("balance".equalsIgnoreCase(line.mStatus)){
            builder.setLogo(R.drawable.svg_money_blue)
                    .title = getString(R.string.small_latest_balance, FormatUtils.formatCents(line.mLine,true));
        } else if ("decrease".equalsIgnoreCase(line.mStatus)){
            builder.setLogo(R.drawable.svg_money_red)
                    .title = getString(R.string.small_latest_decrsase, FormatUtils.formatCents(line.mLine,true));
        } else if ("increase".equalsIgnoreCase(line.mStatus)){
            builder.setLogo(R.drawable.svg_money_yellow)
                    .title = getString(R.string.small_latest_increase, FormatUtils.formatCents(line.mLine,true));
        }
        // The cancel button gets a null listener. The confirm button runs
        // SmallLoanAndRepayResultFragmentClickListener, built with this fragment.
        builder.setCancelButton(R.string.small_latest_cancel, null)
                .setConfirmButton(R.string.small_latest_confirm, SmallLoanAndRepayResultFragmentClickListener.create(this))
                .create().show(getFragmentManager(), "latest_amount_dialog");
    }

    @Override
    public void openGetCashRecordParticulars(String orderNumber) {
        router.openGetCashRecordParticulars(getContext(), orderNumber);
    }

    @Override
    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * The loan state goes back home by closing this page; the repay state opens the repayment of
     * the order again.
     */
    @Override
    public void reload() {
        if (REPAY.equalsIgnoreCase(stateKey)) {
            router.openSmallRepay(getContext(), orderNumber);
        }
        // Runs in both states; in the repay state it runs after the repay page has been opened.
        getActivity().finish();
    }

    @Override
    protected void injectDependencies() {
        // Fills router from a component built on the host activity's component.
        DaggerFragmentComponent.builder()
                .activityComponent(getActivityComponent())
                .fragmentModule(createFragmentModule())
                .build()
                .inject(this);
    }
}
