/*
 * Lists the supported banks in a title-less dialog, using the CreditAuthPresenter reached through
 * getPresenter. onCreateView builds the list, then subscribes to the bank list. That list is the
 * API call mapped by BankCardListMapper and wrapped by the presenter's provinceRepository cache.
 * It is fetched on the io scheduler, delivered on the presenter's main scheduler and written into
 * BankAdapter by BankListConsumer, which replaces banks and redraws every row. The subscription
 * ends at DESTROY_VIEW, and failures go to the default error handler.
 */
package com.evvera.xyf.view.fragment.dialog;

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

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.evvera.xyf.R;
import com.evvera.xyf.databinding.FragmentSupportBanksBinding;
import com.evvera.xyf.databinding.ItemSupportBankBinding;
import com.evvera.xyf.model.SupportBankInfo;
import com.evvera.xyf.presenter.BankCardListMapper;
import com.evvera.xyf.presenter.CreditAuthPresenter;
import com.evvera.xyf.core.RequestManagerHolder;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.utils.android.DensityUtils;

import io.rx_cache2.EvictProvider;

import java.util.List;

public class SupportBanksDialogFragment extends SubDialogFragment<CreditAuthPresenter> {

    /**
     * The inflated layout, assigned in onCreateView.
     */
    FragmentSupportBanksBinding binding;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no title bar, the only visible heading is textTitle, which onCreateView fills.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog_FixedHeight);
    }

    @Nullable
    @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The root is not attached here; the dialog framework adds the returned view.
        binding = (FragmentSupportBanksBinding) android.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_support_banks, container, false);
        binding.icClose.setOnClickListener(SupportBanksDismissListener.create(this));

        binding.textTitle.setText(R.string.support_banks_title);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // 0.5 dp in pixels serves as both the stroke width and, halved, the inset of every border
        // line.
        binding.recyclerView.addItemDecoration(new BankDividerDecoration(
                DensityUtils.dpToPx(getContext(), 0.5f),
                ContextCompat.getColor(getContext(), R.color.colorUnderline)));

        // Starts with no data, and getItemCount stays zero until BankListConsumer sets banks.
        BankAdapter adapter = new BankAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Precondition: a presenter must be set or come from the parent fragment or activity,
        // since its repository, apiService and scheduler are used directly.
        CreditAuthPresenter presenter = getPresenter();
        BankListConsumer consumer = new BankListConsumer(adapter);
        // EvictProvider(false) leaves the cache in place, so a stored list can be served without a
        // new request. The fetch runs on the io scheduler. The stream is cut at DESTROY_VIEW, so
        // BankListConsumer never writes into an adapter whose view is gone. Results switch to the
        // main scheduler before the adapter is changed, which view updates require.
        presenter.provinceRepository.getSupportBankInfo(
                (io.reactivex.Observable<List<SupportBankInfo>>) presenter.apiService.getSupportBanks().flatMap(BankCardListMapper.getInstance()),
                new EvictProvider(false))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(presenter.mainScheduler)
                .compose(presenter.bindLoadingMessage("\u52a0\u8f7d\u4e2d..."))
                .subscribe(consumer, ErrorHandlers.defaultHandler()::handle);

        // The root view is shown empty; rows fill in once the list is delivered.
        return binding.getRoot();
    }

    /**
     * The adapter used to bind list of bank data to recycler view.
     */
    static final class BankAdapter extends RecyclerView.Adapter<BankViewHolder> {
        /**
         * Written directly by BankListConsumer; null means no rows.
         */
        List<SupportBankInfo> banks;

        @Override public final int getItemCount() {
            // Treating null as zero stops binding from being attempted before the first list
            // arrives.
            return banks == null ? 0 : banks.size();
        }

        @Override
        public final BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against parent for its layout params but not attached, since RecyclerView
            // attaches item views itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_support_bank, parent, false);
            return new BankViewHolder(view);
        }

        @Override public final void onBindViewHolder(BankViewHolder h, int position) {
            // The adapter is typed to BankViewHolder, so the holder's binding is reached without a
            // cast.
            ItemSupportBankBinding binding = h.binding;
            SupportBankInfo info = banks.get(position);
            // The logo goes into logoImage from the URL-like value of getImg, through the request
            // manager for this row's context.
            RequestManagerHolder.get(h.itemView.getContext())
                    .load(info.getImg())
                    .into(binding.logoImage);
            binding.bankText.setText(info.getName());
        }
    }

    /**
     * The viewHolder for bank item in recycler view.
     */
    static final class BankViewHolder extends RecyclerView.ViewHolder {
        ItemSupportBankBinding binding;

        public BankViewHolder(View itemView) {
            super(itemView);
            // Links the generated binding to the already inflated row, so bankText and logoImage
            // refer to this row's views.
            binding = (ItemSupportBankBinding) android.databinding.DataBindingUtil.bind(itemView);
        }
    }

    /**
     * The item decoration, add border for the item.
     */
    private static final class BankDividerDecoration extends RecyclerView.ItemDecoration {
        /**
         * Stroke width in pixels; halfSpacing, derived from it, insets each line so the full
         * stroke stays inside the row.
         */
        private int spacing;
        private int color;
        private Paint paint;

        BankDividerDecoration(int spacing, @ColorInt int color) {
            this.spacing = spacing;
            this.color = color;

            paint = new Paint();
            paint.setColor(color);
            // Strokes are centred on their path, which is why onDrawOver shifts every edge inward
            // by half this width.
            paint.setStrokeWidth(this.spacing);
            paint.setStyle(Paint.Style.STROKE);
        }

        @Override
        public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // Runs after the rows are drawn, so the border lines lie over the row content.
            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                // With spacing 2, halfSpacing is 1, so a child from top 50 to bottom 150 gets a
                // top line at y 51 and side lines ending at y 149.
                int halfSpacing = spacing / 2;
                int left = child.getLeft() + halfSpacing;
                int right = child.getRight() - halfSpacing;
                int top = child.getTop() + halfSpacing;
                int bottom = child.getBottom() - halfSpacing;
                // Each visible row draws its left, right and top edges, so a row's top line is the
                // divider beneath the row above it.
                c.drawLine(left, top, left, bottom, paint);
                c.drawLine(right, top, right, bottom, paint);
                c.drawLine(left, top, right, top, paint);

                // A bottom edge is added only for the last adapter position, closing the list's
                // outline. The adapter position is used because the visible children may start
                // anywhere in the list.
                if (parent.getChildAdapterPosition(child) == parent.getAdapter().getItemCount() - 1) {
                    c.drawLine(left, bottom, right, bottom, paint);
                }
            }
        }
    }
}
