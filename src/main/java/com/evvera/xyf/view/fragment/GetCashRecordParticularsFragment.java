/*
 * Shows the details of one cash record: the order number is read from the hosting activity's
 * intent and given to the presenter, and a CashRecordDetailViewModel bound to the layout renders
 * what the presenter returns. The details are fetched again on every resume. The presenter drives
 * the rest through this view's callbacks, which open a repay bottom dialog, an error dialog, a
 * result progress page, or other screens through the injected Router.
 */
package com.evvera.xyf.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.core.AppConfig;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.databinding.FragmentCashRecordParticularsBinding;
import com.evvera.xyf.component.DaggerFragmentComponent;
import com.evvera.xyf.model.GetCashRecordParticulars;
import com.evvera.xyf.model.RepayResultProgress;
import com.evvera.xyf.presenter.GetCashRecordParticularsPresenter;
import com.evvera.xyf.utils.android.FragmentUtils;
import com.evvera.xyf.view.GetCashRecordParticularsView;
import com.evvera.xyf.view.fragment.dialog.RepayBottomDialogFragment;
import com.evvera.xyf.viewmodel.CashRecordDetailViewModel;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GetCashRecordParticularsFragment extends LifeCycleFragment<GetCashRecordParticularsPresenter>
        implements GetCashRecordParticularsView {

    @Inject
    Router router;

    @Inject
    AppConfig appConfig;

    private FragmentCashRecordParticularsBinding binding;

    private CashRecordDetailViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.cash_particulars_title);
        getToolbar().setupToolbar();
        // The record id must reach the presenter before the view model is built on it and before
        // onResume reloads.
        String recordId = router.parseCashRecordOrderNumber(getActivity().getIntent());
        getPresenter().setRecordId(recordId);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cash_record_particulars, container, false);
        viewModel = new CashRecordDetailViewModel(getContext(), getPresenter(), binding);
        binding.setViewModel(viewModel);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to the foreground, so the page is refreshed after screens it opened
        // are closed.
        getPresenter().reloadParticulars();
    }

    @Override
    protected void injectDependencies() {
        // Fills router and appConfig from a component built on the activity component.
        DaggerFragmentComponent.builder()
                .activityComponent(getActivityComponent())
                .fragmentModule(createFragmentModule())
                .build()
                .inject(this);
    }

    @Override
    public void showParticulars(GetCashRecordParticulars particulars) {
        // The view model created in onCreateView receives each loaded result.
        viewModel.update(particulars);
    }

    /**
     * Kept so dismissRepayDialog can close the dialog shown last; a later showRepayDialog replaces
     * the reference.
     */
    private DialogFragment repayDialog;

    @Override
    public void showRepayDialog() {
        repayDialog = new RepayBottomDialogFragment().setPresenter(getPresenter());
        repayDialog.show(getFragmentManager(), "repay dialog");
    }

    @Override
    public void openRepaySchedule(String orderNumber) {
        router.openRepaySchedule(getContext(), orderNumber);
    }

    @Override
    public void openSmallRepay(String orderNumber) {
        router.openSmallRepay(getContext(), orderNumber);
    }

    @Override
    public void dismissRepayDialog() {
        // Only a dialog that is still attached is dismissed; otherwise the reference is kept.
        if (repayDialog != null && repayDialog.isAdded()) {
            repayDialog.dismiss();
            repayDialog = null;
        }
    }

    @Override
    public void openUrl(String url, Map<String, String> data) {
        // Hands the url and its data to the router to open as a web page.
        router.openWebPageWithParams(getContext(), url, data);
    }

    @Override
    public void openRepayRecord(String orderNumber) {
        router.openRepayRecord(getContext(), orderNumber);
    }

    /**
     * The repay info section opens the repay history of the record.
     */
    @Override
    public void openRecordRepayHistory(String recordId) {
        openRepayRecord(recordId);
    }

    /**
     * The schedule button opens the repay schedule of the record.
     */
    @Override
    public void openRecordRepaySchedule(String recordId) {
        openRepaySchedule(recordId);
    }

    /**
     * Products of type P or C are repaid on the loan repay page by their order number.
     */
    @Override
    public void openLoanRepay(String orderNumber) {
        openSmallRepay(orderNumber);
    }

    @Override
    public void showErrorDialog(CharSequence message) {
        new AlertDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton(R.string.cash_particulars_could_not_pay_btn, null)
                .show();
    }

    @Override
    public void showRepayResult(List<RepayResultProgress> progresses) {
        // Shows the progress page, built from the given list, in this fragment's container.
        FragmentUtils.showFragment(getFragmentManager(), getContainerId(),
                RepayResultProgressFragment.newInstance(progresses), null);
    }
}
