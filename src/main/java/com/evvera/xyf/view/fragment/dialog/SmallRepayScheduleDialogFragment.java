/*
 * Lists SmallWithdrawCashPresenter.repayPlan inside a dialog. The adapter gets the plan before it
 * is attached to the RecyclerView. Each row shows the deadline after a date label, plus principal,
 * interest, fee and amount due, each formatted from cents. The close icon is wired to a dismiss
 * listener.
 */
package com.evvera.xyf.view.fragment.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.databinding.FragmentSmallRepayScheduleDialogBinding;
import com.evvera.xyf.databinding.ItemDialogSmallRepayScheduleBinding;
import com.evvera.xyf.model.PayDayRepayPlan;
import com.evvera.xyf.presenter.SmallWithdrawCashPresenter;
import com.evvera.xyf.utils.common.FormatUtils;

import java.util.List;

/**
 * Dialog showing SmallWithdrawCashPresenter.repayPlan with one row per plan entry and no footer.
 */
public class SmallRepayScheduleDialogFragment
        extends SubDialogFragment<SmallWithdrawCashPresenter> {

    FragmentSmallRepayScheduleDialogBinding smallScheduleBinding;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        smallScheduleBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_small_repay_schedule_dialog, container, false);
        smallScheduleBinding.closeIcon
                .setOnClickListener(SmallRepayScheduleDismissListener.create(this));
        smallScheduleBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        final SmallScheduleAdapter adapter = new SmallScheduleAdapter();
        // A null plan leaves the adapter's items null, so getItemCount returns 0 and the list is
        // empty.
        List<PayDayRepayPlan.PlanBean> repayPlan = getPresenter().repayPlan;
        if (repayPlan != null) {
            adapter.items = repayPlan;
            adapter.notifyDataSetChanged();
        }
        // The adapter is attached after its items are set, so the RecyclerView reads the filled
        // list when it lays out.
        smallScheduleBinding.recyclerView.setAdapter(adapter);
        return smallScheduleBinding.getRoot();
    }

    private static final class SmallScheduleAdapter
            extends RecyclerView.Adapter {

        /**
         * Uses a single view type, so the row count is the plan size exactly.
         */
        private List<PayDayRepayPlan.PlanBean> items;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            return new SmallScheduleViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_dialog_small_repay_schedule, parent,
                                    false));
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            SmallScheduleViewHolder itemHolder = (SmallScheduleViewHolder) holder;
            // Rows are filled only when the bound binding is an
            // ItemDialogSmallRepayScheduleBinding; any other binding, or null, leaves the row
            // unfilled.
            if (itemHolder.binding instanceof ItemDialogSmallRepayScheduleBinding) {
                ItemDialogSmallRepayScheduleBinding binding =
                        (ItemDialogSmallRepayScheduleBinding) itemHolder.binding;
                Context context = binding.getRoot().getContext();
                PayDayRepayPlan.PlanBean item = items.get(position);
                // The date label string, one space and the raw deadline value.
                binding.dateText.setText(context.getString(R.string.small_repay_schedule_date) + " "
                        + item.mPaymentDeadline);
                // Each amount goes through FormatUtils.formatCents and is shown without the yuan
                // string used in the other schedule dialog.
                binding.principalText.setText(FormatUtils.formatCents(item.mPrincipal));
                binding.interestText.setText(FormatUtils.formatCents(item.mInterest));
                binding.feeText.setText(FormatUtils.formatCents(item.mPaymentFee));
                binding.shouldAlsoText.setText(FormatUtils.formatCents(item.mShouldPayAmount));
            }

        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() : 0;
        }
    }

    private static final class SmallScheduleViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        /**
         * Binds the inflated item layout so onBindViewHolder can reach its text views through the
         * binding.
         */
        SmallScheduleViewHolder(final View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
