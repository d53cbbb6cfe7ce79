/*
 * Shows GetCashPresenter.repaySchedule as a dialog. A prompt shows the amount and interest
 * formatted from cents, a hint shows the schedule's message, and a list has one row per entry
 * followed by a single footer row. ScheduleGridDecoration draws a grid over the visible entry
 * rows: left, middle and right vertical lines, a top border, and a bottom line under each visible
 * row except the footer. When the presenter has no schedule, prompt and hint stay unset and the
 * list stays empty.
 */
package com.evvera.xyf.view.fragment.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvera.xyf.R;
import com.evvera.xyf.databinding.FragmentRepayScheduleDialogBinding;
import com.evvera.xyf.databinding.ItemDialogRepayScheduleBinding;
import com.evvera.xyf.model.RepayScheduleBrief;
import com.evvera.xyf.presenter.GetCashPresenter;
import com.evvera.xyf.utils.android.DensityUtils;
import com.evvera.xyf.utils.common.FormatUtils;
import com.evvera.xyf.viewmodel.TitleValuePair;

import java.util.List;

public class RepayScheduleDialogFragment extends SubDialogFragment<GetCashPresenter> {

    FragmentRepayScheduleDialogBinding scheduleBinding;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        scheduleBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_repay_schedule_dialog, container, false);
        scheduleBinding.imageClose.setOnClickListener(RepayScheduleCloseListener.create(this));
        scheduleBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A 0.5 dp width converted to pixels and the underline color set the grid's stroke.
        scheduleBinding.recyclerView.addItemDecoration(
                new ScheduleGridDecoration(DensityUtils.dpToPx(getContext(), 0.5f),
                        ContextCompat.getColor(getContext(), R.color.colorUnderline)));
        ScheduleAdapter scheduleAdapter = new ScheduleAdapter();
        scheduleBinding.recyclerView.setAdapter(scheduleAdapter);
        // If the schedule is null, the adapter's items remain null and getItemCount returns 0, so
        // not even the footer appears.
        RepayScheduleBrief repaySchedule = getPresenter().repaySchedule;
        if (repaySchedule != null) {
            final String promptText = getString(R.string.repay_schedule_repay_amount,
                    FormatUtils.formatCents(repaySchedule.getAmount(), true),
                    FormatUtils.formatCents(repaySchedule.getInterest(), true)
            );
            scheduleBinding.textPrompt.setText(promptText);
            final String hintText = repaySchedule.getMessage();
            scheduleBinding.textHint.setText(hintText);
            scheduleAdapter.items = repaySchedule.getList();
            scheduleAdapter.notifyDataSetChanged();
        }
        return scheduleBinding.getRoot();
    }

    /**
     * Holds n entries plus one footer: positions 0 to n-1 are entries of type 0 and position n is
     * the footer of type 1; e.g. 3 entries give a count of 4 with the footer at position 3.
     */
    private static final class ScheduleAdapter extends RecyclerView.Adapter {

        private List<RepayScheduleBrief.ListBean> items;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            final View view;
            // Type 0 gets the entry layout and any other type gets the footer layout.
            if (viewType == 0) {
                view = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_dialog_repay_schedule, parent, false);
            } else {
                view = LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_dialog_repay_schedule_foot, parent, false);
            }
            return new ScheduleViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            ScheduleViewHolder scheduleViewHolder = (ScheduleViewHolder) holder;
            // Footer rows receive no data; only entry rows get a TitleValuePair.
            if (scheduleViewHolder.getItemViewType() == 0) {
                TitleValuePair viewModel = new TitleValuePair();
                Context context = scheduleViewHolder.itemView.getContext();
                RepayScheduleBrief.ListBean item = items.get(position);
                // The value is the amount due formatted from cents inside the xx_yuan string; the
                // title is the payment deadline.
                viewModel.value = context.getString(R.string.xx_yuan,
                        FormatUtils.formatCents(item.getShouldPayAmount(), true));
                viewModel.title = item.getPaymentDeadLine();
                ((ItemDialogRepayScheduleBinding) scheduleViewHolder.binding).setViewModel(viewModel);
            }
        }

        // The extra last position is the footer (view type 1)
        @Override
        public int getItemViewType(final int position) {
            return items != null && position >= items.size() ? 1 : 0;
        }

        @Override
        public int getItemCount() {
            return items != null ? items.size() + 1 : 0;
        }
    }

    private static final class ScheduleViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        ScheduleViewHolder(final View itemView) {
            super(itemView);
            // Binds whichever layout was inflated; onBindViewHolder casts to
            // ItemDialogRepayScheduleBinding only for type 0 rows.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    private static final class ScheduleGridDecoration extends RecyclerView.ItemDecoration {
        private int lineWidth;
        @ColorInt
        private int lineColor;

        private Paint linePaint;

        ScheduleGridDecoration(final int lineWidth, final @ColorInt int lineColor) {
            this.lineWidth = lineWidth;
            this.lineColor = lineColor;

            // STROKE style with the given width; the line color is fixed at construction.
            linePaint = new Paint();
            linePaint.setColor(this.lineColor);

            linePaint.setStrokeWidth(this.lineWidth);
            linePaint.setStyle(Paint.Style.STROKE);
        }

        @Override
        public void onDrawOver(final Canvas c, final RecyclerView parent, final RecyclerView.State state) {
            // Works only on the children currently laid out, so the grid covers what is on screen,
            // not the whole list.
            int childCount = parent.getChildCount();

            if (childCount > 0) {
                View firstItem = parent.getChildAt(0);
                View lastItem = parent.getChildAt(childCount - 1);

                int lastItemPosition = parent.getChildAdapterPosition(lastItem);
                boolean hasFooter =
                        parent.getAdapter().getItemViewType(lastItemPosition) == 1;
                if (hasFooter) {
                    // With only the footer visible there is no entry row to frame.
                    if (childCount < 2) {
                        return;
                    }
                    // When the footer is visible, the second-to-last child is the last entry row,
                    // so the vertical lines stop above the footer.
                    lastItem = parent.getChildAt(childCount - 2);
                }

                // A stroke is centered on its line, so insetting by half the width keeps it inside
                // the rows. With lineWidth 2, half is 1, and a left edge at 0 draws at x=1,
                // covering 0 to 2. With lineWidth 1, half is 0 by integer division.
                int half = lineWidth / 2;

                int leftLine = firstItem.getLeft() + half;
                int rightLine = firstItem.getRight() - half;

                int topLine = firstItem.getTop() + half;
                int bottomLine = lastItem.getBottom() - half;

                // Midpoint of the two outer lines, e.g. left 1 and right 599 give 300, splitting
                // the title and value columns.
                int middleLine = (leftLine + rightLine) / 2;

                // Three vertical lines from the top of the first child to the bottom of the last
                // entry row.
                c.drawLine(leftLine, topLine, leftLine, bottomLine, linePaint);
                c.drawLine(middleLine, topLine, middleLine, bottomLine, linePaint);
                c.drawLine(rightLine, topLine, rightLine, bottomLine, linePaint);

                c.drawLine(leftLine, topLine, rightLine, topLine, linePaint);

                // Each row's bottom line uses the child's raw edges, without the half-width inset
                // used for the frame.
                for (int i = 0; i < childCount; i++) {
                    View child = parent.getChildAt(i);

                    // No bottom line under the footer
                    if (i != childCount - 1 || !hasFooter) {
                        c.drawLine(child.getLeft(), child.getBottom(), child.getRight(),
                                child.getBottom(), linePaint);
                    }
                }
            }
        }
    }
}
