/*
 * Shows the repayment schedule of one order. The repayment bank card goes into an ObservableText
 * view model, and the bills go into a RecyclerView. onCreateView copies the order number from the
 * activity intent into the presenter and creates the view model and adapter. The presenter later
 * fills them through showBankCard and showBillList, which require onCreateView to have run,
 * because both fields are null before it.
 */
package com.evvera.xyf.view.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.core.Router;
import com.evvera.xyf.databinding.FragmentRepayScheduleBinding;
import com.evvera.xyf.component.DaggerFragmentComponent;
import com.evvera.xyf.model.RepaySchedule;
import com.evvera.xyf.presenter.RepaySchedulePresenter;
import com.evvera.xyf.view.RepayScheduleView;
import com.evvera.xyf.viewmodel.ObservableText;
import com.evvera.xyf.viewmodel.RepayBillItem;

import java.util.List;

import javax.inject.Inject;

public class RepayScheduleFragment extends LifeCycleFragment<RepaySchedulePresenter> implements RepayScheduleView {
    @Inject Router router;

    FragmentRepayScheduleBinding binding;
    ObservableText viewModel;
    ScheduleAdapter adapter;

    @Override public final void showOverdueHelper() {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.repay_schedule_overdue_helper).show();
    }

    @Override public final void showBankCard(RepaySchedule.BankCardBean bankCard) {
        Context context = getContext();
        // primaryText holds the card logo exactly as the bean returns it.
        viewModel.primaryText = bankCard.getLogo();
        // The secondary line is set only when the card number has at least four characters. For
        // example, "6222001234" yields "1234" in the tail-number string, placed after the bank
        // name and " | ". Shorter or empty numbers leave the previous secondaryText in place.
        if (!TextUtils.isEmpty(bankCard.getCardNumber()) && bankCard.getCardNumber().length() >= 4) {
            viewModel.secondaryText = bankCard.getBankName() + " | " +
                    context.getString(R.string.repay_schedule_bank_card_tail_number,
                            bankCard.getCardNumber().substring(bankCard.getCardNumber().length() - 4));
        }
        // The fields are plain assignments, so notifyChange is what makes the binding re-read
        // them.
        viewModel.notifyChange();
    }

    @Override public final void showBillList(List<RepaySchedule.BillListBean> billList) {
        // The list is taken by reference, and a full data-set change redraws every row.
        adapter.billList = billList;
        adapter.notifyDataSetChanged();
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getToolbar().setTitle(R.string.repay_schedule_title);
        getToolbar().setupToolbar();
        getPresenter().orderNo = router.parseRepayScheduleOrderNumber(getActivity().getIntent());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_repay_schedule, container, false);
        viewModel = new ObservableText();
        binding.setViewModel(viewModel);
        adapter = new ScheduleAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override protected final void injectDependencies() {
        DaggerFragmentComponent.builder()
                .activityComponent(getActivityComponent())
                .fragmentModule(createFragmentModule())
                .build()
                .inject(this);
    }

    final class ScheduleViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public ScheduleViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    private final class ScheduleAdapter extends RecyclerView.Adapter {
        List<RepaySchedule.BillListBean> billList;

        @Override
        public final int getItemCount() {
            // Before the first showBillList call the list is null, so the adapter shows no rows.
            return billList == null ? 0 : billList.size();
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ScheduleViewHolder viewHolder = (ScheduleViewHolder) holder;
            RepaySchedule.BillListBean item = billList.get(position);
            // Each row's item model is built from the bill plus the fragment's presenter.
            viewHolder.binding.setVariable(62, new RepayBillItem(viewHolder.itemView.getContext(),
                    RepayScheduleFragment.this.getPresenter(), item));
            // Applying the binding immediately keeps a recycled row from briefly showing the
            // previous bill.
            viewHolder.binding.executePendingBindings();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_repay_schedule, parent, false);
            return new ScheduleViewHolder(view);
        }
    }
}
