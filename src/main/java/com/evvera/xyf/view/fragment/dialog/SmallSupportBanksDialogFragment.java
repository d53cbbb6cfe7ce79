/*
 * Shows the supported banks in a title-less dialog backed by a BankCardPresenter. onCreateView
 * inflates the layout, wires the close icon, and sets up a vertical list with a bordered item
 * decoration and an empty adapter. It then subscribes to the bank list: the API result is mapped
 * by SmallBankCardListMapper, passed through the presenter's cardRepository, fetched on the io
 * scheduler and delivered on the presenter's main scheduler to SmallSupportBanksListConsumer. The
 * subscription is tied to the DESTROY_VIEW event, and errors go to the default handler.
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
import com.evvera.xyf.presenter.SmallBankCardListMapper;
import com.evvera.xyf.presenter.BankCardPresenter;
import com.evvera.xyf.core.RequestManagerHolder;
import com.evvera.xyf.rx.ErrorHandlers;
import com.evvera.xyf.utils.android.DensityUtils;

import io.rx_cache2.EvictProvider;

import java.util.List;

public class SmallSupportBanksDialogFragment extends SubDialogFragment<BankCardPresenter> {
    /**
     * Holds the inflated layout. It is assigned in onCreateView and is null before that runs.
     */
    FragmentSupportBanksBinding binding;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the platform title bar; the heading comes from the layout's
        // textTitle, set below.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog_FixedHeight);
    }

    @Nullable
    @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog framework attaches the returned root view
        // itself.
        binding = (FragmentSupportBanksBinding) android.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_support_banks, container, false);
        binding.icClose.setOnClickListener(SmallSupportBanksDismissListener.create(this));

        binding.textTitle.setText(R.string.support_banks_title);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The border width is 0.5 dp converted to pixels by DensityUtils; the same value sets both
        // the stroke width and the inset.
        binding.recyclerView.addItemDecoration(new SmallBankDividerDecoration(
                DensityUtils.dpToPx(getContext(), 0.5f),
                ContextCompat.getColor(getContext(), R.color.colorUnderline)));

        // The adapter starts with no data. SmallSupportBanksListConsumer fills it when the list arrives.
        SmallBankAdapter adapter = new SmallBankAdapter();
        binding.recyclerView.setAdapter(adapter);
        // A presenter must be reachable, either set explicitly or taken from the parent fragment
        // or activity, because the chain below reads its fields directly.
        BankCardPresenter presenter = getPresenter();
        SmallSupportBanksListConsumer consumer = new SmallSupportBanksListConsumer(adapter);
        // EvictProvider(false) tells the cache not to evict, so a cached list may be returned
        // instead of a new request. subscribeOn moves the fetch to the io scheduler.
        // bindUntilEvent ends the stream at DESTROY_VIEW, so no result is delivered after the view
        // is gone. observeOn switches to the main scheduler before the adapter is touched, because
        // view updates must happen on the UI thread.
        presenter.cardRepository.getSupportBankInfo(
                (io.reactivex.Observable<List<SupportBankInfo>>) presenter.apiService.getSupportBanks().flatMap(SmallBankCardListMapper.getInstance()),
                new EvictProvider(false))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .compose(presenter.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(presenter.mainScheduler)
                .compose(presenter.bindLoadingMessage("\u52a0\u8f7d\u4e2d..."))
                .subscribe(consumer, ErrorHandlers.defaultHandler()::handle);

        // The view is returned at once, and rows appear only when the list is delivered.
        return binding.getRoot();
    }

    /**
     * The adapter used to bind list of bank data to recycler view.
     */
    static final class SmallBankAdapter extends RecyclerView.Adapter {
        /**
         * Null until a list is set; getItemCount treats null as an empty list.
         */
        List<SupportBankInfo> banks;

        @Override public final int getItemCount() {
            // Reporting zero for null keeps onBindViewHolder from running before any data exists.
            return banks == null ? 0 : banks.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // parent is passed so the row's layout params resolve against the list, but with
            // attachToRoot false, because RecyclerView adds item views itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_support_bank, parent, false);
            return new SmallBankViewHolder(view);
        }

        @Override public final void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
            // The adapter is raw-typed, so the holder must be cast. The cast holds because
            // onCreateViewHolder only creates SmallBankViewHolder.
            ItemSupportBankBinding binding = ((SmallBankViewHolder) h).binding;
            SupportBankInfo info = banks.get(position);
            // Loads the bank's image from getImg into logoImage through the request manager for
            // the row's context.
            RequestManagerHolder.get(h.itemView.getContext())
                    .load(info.getImg())
                    .into(binding.logoImage);
            binding.bankText.setText(info.getName());
        }
    }

    /**
     * The viewHolder for bank item in recycler view.
     */
    static final class SmallBankViewHolder extends RecyclerView.ViewHolder {
        ItemSupportBankBinding binding;

        public SmallBankViewHolder(View itemView) {
            super(itemView);
            // bind attaches the generated binding to the row view that is already inflated, so its
            // fields point at that row's child views.
            binding = (ItemSupportBankBinding) android.databinding.DataBindingUtil.bind(itemView);
        }
    }

    /**
     * The item decoration, add border for the item.
     */
    private static final class SmallBankDividerDecoration extends RecyclerView.ItemDecoration {
        /**
         * Stroke width in pixels; half of it is also the inset that keeps each line inside its
         * row.
         */
        private int spacing;
        private int color;
        private Paint paint;

        SmallBankDividerDecoration(int spacing, @ColorInt int color) {
            this.spacing = spacing;
            this.color = color;

            paint = new Paint();
            paint.setColor(color);
            // A stroke is centred on its path, so a width of spacing spreads spacing/2 to each
            // side; the halfSpacing inset in onDrawOver keeps the whole stroke inside the child.
            paint.setStrokeWidth(this.spacing);
            paint.setStyle(Paint.Style.STROKE);
        }

        @Override
        public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // onDrawOver runs after the children are drawn, so the borders sit on top of the row
            // content.
            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                // Integer division: with spacing 3, halfSpacing is 1, so a child spanning left 0
                // to right 100 gets vertical lines at x 1 and x 99.
                int halfSpacing = spacing / 2;
                int left = child.getLeft() + halfSpacing;
                int right = child.getRight() - halfSpacing;
                int top = child.getTop() + halfSpacing;
                int bottom = child.getBottom() - halfSpacing;
                // Only the left, right and top edges are drawn for every visible row, so between
                // two rows just the lower row's top line separates them.
                c.drawLine(left, top, left, bottom, paint);
                c.drawLine(right, top, right, bottom, paint);
                c.drawLine(left, top, right, top, paint);

                // Only the last adapter item gets a bottom line, which closes the box. The adapter
                // position is compared rather than the loop index, because the first visible child
                // need not be position 0.
                if (parent.getChildAdapterPosition(child) == parent.getAdapter().getItemCount() - 1) {
                    c.drawLine(left, bottom, right, bottom, paint);
                }
            }
        }
    }
}
