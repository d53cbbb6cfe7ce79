/*
 * Shows one bill's repayment summary and its installment list, and checks the payment result after
 * a web payment. onCreateView reads the bill number, product type and title from the arguments
 * into the presenter and a BillItemState, then binds both and sets up the list with timeline and
 * line decorations. showBill refreshes the summary and hands the installments to BillAdapter,
 * whose getItemState gives each row a state code through the Timeline interface. openWebView
 * starts the payment page with request code 5, and onActivityResult answers that code with a
 * payment query that is retried.
 */
package com.evvera.xyf.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.transition.Slide;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.xyf.R;
import com.evvera.xyf.databinding.FragmentBillDetailBinding;
import com.evvera.xyf.databinding.ItemBillDetailBinding;
import com.evvera.xyf.component.DaggerFragmentComponent;
import com.evvera.xyf.model.Bill;
import com.evvera.xyf.model.PayResult;
import com.evvera.xyf.model.Response;
import com.evvera.xyf.presenter.PaymentPresenter;
import com.evvera.xyf.presenter.PaymentResultRetryPolicy;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.rx2.RetryTransformer;
import com.evvera.xyf.utils.android.AppInfoUtils;
import com.evvera.xyf.utils.android.ToastUtils;
import com.evvera.xyf.utils.common.FormatUtils;
import com.evvera.xyf.view.PaymentView;
import com.evvera.xyf.view.activity.WebViewActivity;
import com.evvera.xyf.view.fragment.dialog.BillTradeFragment;
import com.evvera.xyf.view.widget.decoration.LineItemDecoration;
import com.evvera.xyf.view.widget.decoration.Timeline;
import com.evvera.xyf.view.widget.decoration.TimelineDecoration;
import com.evvera.xyf.viewmodel.BillItemState;
import com.evvera.xyf.viewmodel.BillItemViewModel;

import java.util.List;
import java.util.Map;

public class BillDetailFragment extends LifeCycleFragment<PaymentPresenter> implements
        PaymentView {

    /**
     * binding, viewModel and adapter are created in onCreateView; showBill assumes the view
     * already exists.
     */
    FragmentBillDetailBinding binding;
    BillItemState viewModel;
    BillAdapter adapter;

    @Override
    public final void showToast(String message) {
        ToastUtils.showToast(1, message);
    }

    @Override
    public final void openWebView(String url, Map<String, String> map, String logEvent) {
        final Context context = getContext();
        final Intent intent = WebViewActivity.newIntent(context, url, map, logEvent, false);
        // Request code 5 is the one onActivityResult matches, so changing one means changing the
        // other.
        startActivityForResult(intent, 5);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes are ignored.
        switch (requestCode) {
            case 5:
                // Payment status is queried for any result code, including cancel, because the web
                // flow's outcome is only known from the server. super is not called. Unpaid results
                // are retried by the presenter's retry policy before the outcome is shown.
                final PaymentPresenter presenter = getPresenter();
                // The retry wraps the request itself, the stream is disposed when the view is
                // destroyed, and results move to presenter.mainScheduler before the loading
                // message and the handlers run.
                presenter.apiService.queryPayResult(presenter.billNumbers)
                        .compose(new RetryTransformer<Response<PayResult>>(new PaymentResultRetryPolicy(presenter)))
                        .compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .observeOn(presenter.mainScheduler)
                        .compose(presenter.bindLoadingMessage("\u6b63\u5728\u9a8c\u8bc1\u652f\u4ed8\u7ed3\u679c..."))
                        .subscribe(response -> PaymentPresenter.handlePayResult(presenter, response),
                                ErrorHandlers.defaultHandler()::handle);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.bill_detail_title);
        getToolbar().setupToolbar();

        viewModel = new BillItemState();

        // Without arguments, the bill number, icon and title are left unset.
        if (getArguments() != null) {
            final PaymentPresenter presenter = getPresenter();
            presenter.billNo =
                    getArguments().getString("BillDetailActivity_order_number");

            final String productType = getArguments().getString("BillDetailActivity_product_type");
            // "flight" picks the flight icon, "tour" the travel icon, and any other value,
            // including null, the cash icon; showBill later replaces it from the repayment info.
            viewModel.icon = ContextCompat.getDrawable(getContext(),
                    "flight".equals(productType) ?
                            R.drawable.svg_flight : "tour".equals(productType) ?
                            R.drawable.svg_travel : R.drawable.svg_cash_orange);

            viewModel.titleText = getArguments().getString("BillDetailActivity_product_title");
        }

        binding = (FragmentBillDetailBinding)
                android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_bill_detail, container, false);
        binding.setPresenter(getPresenter());
        binding.setVm(viewModel);

        // One adapter lives as long as the view, and showBill swaps its data rather than creating
        // a new adapter.
        adapter = new BillAdapter(getPresenter());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new TimelineDecoration(getContext()));
        binding.recyclerView.addItemDecoration(new LineItemDecoration(getContext()));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return binding.getRoot();
    }

    @Override
    public final void showTradeDialog() {
        // Shown through the child fragment manager, so the dialog belongs to this fragment's
        // lifecycle.
        new BillTradeFragment().show(getChildFragmentManager(), "trade dialog");
    }

    @Override
    public final void showOverdueDialog() {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.bill_overdue_fee_content)
                .show();
    }

    @Override
    public final void showBill(Bill bill) {
        // The summary is updated only when repayInfo is present; a bill without it still updates
        // the list below.
        final BillItemState state = viewModel;
        final Context context = getContext();
        final Bill.RepayInfoBean repayInfo = bill.getRepayInfo();
        if (repayInfo != null) {
            state.titleText = repayInfo.getProductName();
            // Both amounts go through FormatUtils.formatCents into the rmb_sign string; the flags
            // test > 0, so an amount of zero sets them false.
            state.currentAmountText = context.getString(R.string.rmb_sign,
                    FormatUtils.formatCents(repayInfo.getCurrentUnpaidAmount()));
            state.totalAmountText = context.getString(R.string.rmb_sign,
                    FormatUtils.formatCents(repayInfo.getTotalUnpaidAmount()));
            state.hasCurrentUnpaid = repayInfo.getCurrentUnpaidAmount() > 0;
            state.hasUnpaid = repayInfo.getTotalUnpaidAmount() > 0;
            // isFlight is checked before isTravel, so a bill reporting both gets the flight icon.
            state.icon = ContextCompat.getDrawable(context,
                    repayInfo.isFlight() ? R.drawable.svg_flight
                            : repayInfo.isTravel() ? R.drawable.svg_travel : R.drawable.svg_cash_orange);
            state.notifyChange();
        }

        // animate the list in only the first time bills arrive
        if (!BillAdapter.hasBills(adapter) && AppInfoUtils.supportsTransitions()) {
            // Hiding the list before beginDelayedTransition and showing it right after lets the
            // Slide see a change from GONE to VISIBLE and slide the list up from the bottom over
            // 200 ms.
            final Slide transition = new Slide(Gravity.BOTTOM);
            transition.setInterpolator(new LinearOutSlowInInterpolator());
            transition.setDuration(200L);
            transition.addTarget(binding.recyclerView);
            binding.recyclerView.setVisibility(View.GONE);
            TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot(), transition);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }

        // Called on every update; a null list leaves the current rows unchanged.
        BillAdapter.setBills(adapter, bill.getBillList());
    }

    @Override
    protected final void injectDependencies() {
        DaggerFragmentComponent.builder().activityComponent(getActivityComponent())
                .fragmentModule(createFragmentModule()).build().inject(this);
    }

    /**
     * Backs the installment list and implements Timeline so each row's state can be queried;
     * dueIndex marks the first unpaid row that is not overdue.
     */
    private static final class BillAdapter extends RecyclerView.Adapter implements Timeline {

        private final PaymentPresenter presenter;
        private List<Bill.BillListBean> bills;
        /**
         * -1 means no such row has been found.
         */
        private int dueIndex = -1;

        BillAdapter(PaymentPresenter presenter) {
            this.presenter = presenter;
        }

        static void setBills(BillAdapter adapter, List<Bill.BillListBean> billList) {
            if (billList != null) {
                adapter.bills = billList;
                // Scans from the top and stops at the first match; e.g. rows [paid, unpaid 3 days
                // overdue, unpaid 0 days, unpaid 0 days] give dueIndex 2.
                for (int i = 0; i < adapter.bills.size(); ++i) {
                    final Bill.BillListBean item = adapter.bills.get(i);
                    if (item.isUnpaid() && item.getDaysOverdue() <= 0) {
                        adapter.dueIndex = i;
                        break;
                    }
                }
                // The whole list is redrawn, since both the rows and dueIndex may have changed.
                adapter.notifyDataSetChanged();
            }
        }

        static boolean hasBills(BillAdapter adapter) {
            // True once any non-null list has been set; showBill uses this to animate only before
            // the first data arrives.
            return adapter.bills != null;
        }

        @Override
        public int getItemState(int pos) {
            if (bills == null) return 0;
            final Bill.BillListBean item = bills.get(pos);
            // Paid rows give 1, overdue unpaid rows 4, the due row 2 and other unpaid rows 0; for
            // the example in setBills the states are 1, 4, 2, 0.
            return !item.isUnpaid() ?
                    1 : item.getDaysOverdue() > 0 ?
                    4 : pos == dueIndex ?
                    2 : 0;
        }

        @Override
        public int getItemCount() {
            return bills == null ? 0 : bills.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            // Each bind creates a fresh BillItemViewModel, so a recycled holder shows only the row
            // it is now bound to.
            final Bill.BillListBean item = bills.get(position);
            viewHolder.binding.setVm(
                    new BillItemViewModel(viewHolder.itemView.getContext(), item, presenter));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row uses the same layout, and viewType is ignored.
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_bill_detail, parent, false);
            return new ItemViewHolder(view);
        }
    }

    static final class ItemViewHolder extends RecyclerView.ViewHolder {

        ItemBillDetailBinding binding;

        ItemViewHolder(View view) {
            super(view);
            // Binds to the row view that is already inflated instead of inflating a new one.
            binding = (ItemBillDetailBinding) android.databinding.DataBindingUtil.bind(view);
        }
    }
}
